package errors;

/** The app's files directory could not be reached. */
public final class FilesDirException extends Exception {
    /**
     * Checked, so each caller must handle or declare it.
     */
    public FilesDirException(String message) {
        super(message);
    }
}
