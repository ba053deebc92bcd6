// Stand-in for the download library: the settings of one download.
package app.download.core;

public class DownloadConfig {
    public String url;
    public boolean resumable;
    public boolean notify;
}
