/*
 * A point in time whose elapsedNow returns the encoded duration since the mark was taken.
 */
package timing;

public abstract class TimeMark {
    public abstract long elapsedNow();
}
