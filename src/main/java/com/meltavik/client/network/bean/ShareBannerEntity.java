/*
 * Holds three boolean flags and six Strings behind plain accessors with no checks. Two of the
 * flags, isShowPosters and isSharePosters, each have two getter and setter pairs that read and
 * write the same field, so either pair may be used and both always agree.
 */
package com.meltavik.client.network.bean;

public class ShareBannerEntity {

    /**
     * Field names begin with is, so the setters assign without this; their parameters have
     * different names and cannot shadow the fields.
     */
    private boolean isShowPosters;
    private boolean isSharePosters;
    /**
     * Unlike the two flags above, this one has a single accessor pair; all three default to false
     * when never set.
     */
    private boolean isShowCommand;
    private String shareUrl;
    private String skipType;
    private String title;
    private String desc;
    private String shareImgUrl;
    private String iconImgUrl;

    public boolean isShowPosters() {
        return isShowPosters;
    }

    public void setShowPosters(boolean showPosters) {
        isShowPosters = showPosters;
    }

    public boolean isSharePosters() {
        return isSharePosters;
    }

    public void setSharePosters(boolean sharePosters) {
        isSharePosters = sharePosters;
    }

    public boolean isShowCommand() {
        return isShowCommand;
    }

    public void setShowCommand(boolean showCommand) {
        isShowCommand = showCommand;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    /**
     * Reads the same field as isShowPosters; under JavaBeans naming the two getters surface as
     * separate properties, showPosters and isShowPosters, holding one value.
     */
    public boolean isIsShowPosters() {
        return isShowPosters;
    }

    public void setIsShowPosters(boolean showPosters) {
        isShowPosters = showPosters;
    }

    /**
     * Same field as isSharePosters, exposed a second time under the isSharePosters property name.
     */
    public boolean isIsSharePosters() {
        return isSharePosters;
    }

    public void setIsSharePosters(boolean sharePosters) {
        isSharePosters = sharePosters;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
