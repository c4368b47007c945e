package ads;

/** The ad of a list ad row, kept so a recycled row reuses it. */
public final class NativeAdModel {
    /**
     * Null until set. The type is Object, so readers must check the ad's type before use.
     */
    public Object ad;
}
