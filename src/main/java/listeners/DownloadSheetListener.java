package listeners;

/** The actions on a download in progress. */
public interface DownloadSheetListener {
    void pause();

    void resume();

    /**
     * Only delete names a row; pause and resume take no position.
     */
    void delete(int position);
}
