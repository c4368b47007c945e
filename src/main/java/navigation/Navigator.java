package navigation;

/** Switches the main screen's page. */
public interface Navigator {
    /**
     * No bounds are checked here; each implementer handles index.
     */
    void openPage(int index);
}
