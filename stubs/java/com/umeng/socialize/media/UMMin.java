// Stand-in for Umeng share's UMMin: a WeChat mini program page to share (webUrl is the fallback
// page), with its title, description, thumbnail and page path.
package com.umeng.socialize.media;

public class UMMin {
    private final String mWebUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;
    private String mPath;

    public UMMin(String webUrl) {
        mWebUrl = webUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
