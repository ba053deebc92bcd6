// Stand-in for the download library: the extra data passed along with a download's callbacks.
package app.download.core;

public class DownloadExtra {
}
