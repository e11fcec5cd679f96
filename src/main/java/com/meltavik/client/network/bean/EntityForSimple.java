/*
 * Holds a flat set of mostly String fields, plus some int, Integer, double, boolean and list
 * fields, each with a plain getter and setter. It implements the library's MultiItemEntity so that
 * a multi-type list adapter can pick a layout from getItemType. Three fields,
 * auctionMealGoodsVoList, records and data, are lists of this same class, so one instance can nest
 * others to any depth. No field depends on another, nothing is computed or validated, and unset
 * fields read as null, 0, 0.0 or false.
 */
package com.meltavik.client.network.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * General-purpose item used as list row, banner, order, bid and payload alike; each caller reads
 * the fields it needs.
 */
public class EntityForSimple implements MultiItemEntity {

    /**
     * Returned by getItemType for the multi-type adapter and set by nothing else, so an item
     * nobody configured reads 0 and gets whatever layout 0 maps to.
     */
    private int itemType;
    /**
     * code is a String here, unlike the int code of response wrappers such as
     * EarningsParticularsEntity.
     */
    private String code;
    /**
     * The id fields (id, linkId, goodsId, mallGoodsId, orderId, auctionId, activityId and others)
     * are all Strings and unrelated to each other here; which one identifies an item depends on
     * the caller.
     */
    private String id;
    private String token;
    private String name;
    private String title;
    private String content;
    private String remark;
    /**
     * image, imageUrl, logo, headImage and giveLogo are separate String fields, and none falls
     * back to another when it is null.
     */
    private String image;
    private String imageUrl;
    private String logo;
    private String linkId;
    /**
     * type is an int, while status, goodsType, orderType and most other type-like fields are
     * Strings, so comparisons need the matching form: "1" as a String versus 1 as an int.
     */
    private int type;
    private String status;
    /**
     * Defaults to false and changes only through setChecked; nothing here keeps other items' flags
     * in step.
     */
    private boolean checked;
    /**
     * Every time field from time through longEndTime is a String, so none is parsed or compared
     * here; the long prefix on two of them does not change their type.
     */
    private String time;
    private String createTime;
    private String sendTime;
    private String payTime;
    private String logTime;
    private String startTime;
    private String endTime;
    private String shareTime;
    private String longStartTime;
    private String longEndTime;
    private String avatar;
    /**
     * nickname and nickName are two distinct fields with their own accessors; setting one leaves
     * the other unchanged, so code must read the one that was filled.
     */
    private String nickname;
    private String nickName;
    private String userName;
    private String phone;
    private String invitationCode;
    /**
     * amount, money, price and the other price fields are Strings, so arithmetic needs a parse
     * first, for example new BigDecimal("3.20").add(...).
     */
    private String amount;
    private String fanNums;
    private String money;
    private String accountType;
    private String tradeTypeName;
    private String consignee;
    private String mobile;
    /**
     * addressId is a String kept apart from the address text, and the class does not build address
     * from its parts.
     */
    private String addressId;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The *Text fields are stored separately from province, city, district and street; this class
     * fills neither set from the other.
     */
    private String provinceText;
    private String cityText;
    private String districtText;
    private String streetText;
    private String address;
    private String tolerant;
    private String context;
    private String prompt;
    private String goodsId;
    private String mallGoodsId;
    private String goodsName;
    private String goodsType;
    private String goodsPrice;
    private String goodsDetail;
    /**
     * isCollect and the other String is* fields (isLimitPrice, isRed, isForce, isNewOrder, isXcx)
     * hold text, so testing them takes a string comparison rather than a boolean check.
     */
    private String isCollect;
    private String headImage;
    private String giveLogo;
    private String giveGoodsName;
    private String price;
    private String priceType;
    /**
     * integral, worthIntegral and integralType are Strings while partakeIntegral is an int, so
     * mixing them needs a conversion.
     */
    private String integral;
    private String worthIntegral;
    private String integralType;
    private String orderId;
    private String orderStatus;
    private String orderType;
    /**
     * A primitive int, so a value that was never set reads 0 rather than null.
     */
    private int num;
    private String auctionId;
    private String auctionStatus;
    private String auctionDetail;
    /**
     * auctionStatus is a String here, while CommodityDetailsEntity keeps an int auctionStatus;
     * auctionTips and auctionDetail sit beside it as plain Strings.
     */
    private String auctionTips;
    private String auctionMealId;
    private String auctionInvestOrderId;
    /**
     * A list of this same class whose elements can each carry another list, so a recursive walk
     * gets no depth limit from this class.
     */
    private List<EntityForSimple> auctionMealGoodsVoList;
    private String startPrice;
    private String highestPrice;
    private String markupPrice;
    private String payPrice;
    private String transactionPrice;
    private String valuationPrice;
    private String guaranteePrice;
    /**
     * A boxed Integer, so it can be null; passing it where an int is expected unboxes it and
     * throws NullPointerException when it is null.
     */
    private Integer guaranteeNumber;
    private String limitPrice;
    private String isLimitPrice;
    /**
     * A double holds binary floating point, so values such as 0.1 are not exact, and sums of
     * several bonds can drift by small fractions.
     */
    private double nextFrozenBond;
    private String rewardAmount;
    /**
     * redInfo, isRed and rewardAmount are stored separately, and none is derived from another.
     */
    private String redInfo;
    private String integralExplain;
    private String isRed;
    /**
     * isSelf, markupFlag, markupCount, viewCount, displayAreaFlag and the participation counters
     * are primitive ints defaulting to 0, so an unset value cannot be told apart from a received
     * 0.
     */
    private int isSelf;
    private int markupFlag;
    /**
     * markupCount is an int and markupTimeString a String beside it; nothing here relates the two.
     */
    private int markupCount;
    private String markupTimeString;
    private int viewCount;
    private String displayArea;
    /**
     * An int stored independently of the String displayArea.
     */
    private int displayAreaFlag;
    private String buttonStatus;
    /**
     * A boxed Integer, unlike the int isOpen in CollectionEntity.DataBean; a missing value stays
     * null, and unboxing it throws.
     */
    private Integer isOpen;
    private String extraExplain;
    private String contractUrl;
    private String logisticsNo;
    private String logisticsName;
    private String activityId;
    private String activityLogId;
    private String activityName;
    private String prizeType;
    private String prizeName;
    /**
     * isEnd is an int, unlike the String is* flags, so it compares with == against a number.
     */
    private int isEnd;
    /**
     * partakePeople, totalPeople and surplusPeopleNum are kept separately; this class does not
     * compute the surplus as total minus partaken, so the three can disagree.
     */
    private int partakePeople;
    private int totalPeople;
    private int surplusPeopleNum;
    private int partakeIntegral;
    private int manualAddNum;
    private int partakeCount;
    /**
     * winningCount is independent of the three winning* String fields, so a count of 0 can coexist
     * with a non-null winning name.
     */
    private int winningCount;
    private String winningAvatar;
    private String winningNickName;
    private String winningCode;
    /**
     * verCode and verName are Strings, so ordering two of them compares text: "10" sorts before
     * "9" unless they are parsed.
     */
    private String verCode;
    private String verName;
    /**
     * fileUrl, isForce and alert are stored independently, and nothing here ties them together.
     */
    private String fileUrl;
    private String isForce;
    private String alert;
    private String isNewOrder;
    /**
     * h5Url and h5Name are stored as given, with no URL format check.
     */
    private String h5Url;
    private String h5Name;
    private String parameterShare;
    /**
     * parameterShare and shareConfig are single Strings; any structure inside them is not parsed
     * here.
     */
    private String shareConfig;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImg;
    /**
     * isXcx is a String flag kept apart from the xcxShare* fields; setting those does not change
     * it.
     */
    private String isXcx;
    private String xcxShareTitle;
    private String xcxShareUrl;
    private String xcxShareImg;
    /**
     * records and data are both lists of this class, and which one a response fills is not decided
     * here, so readers should null-check the one they use.
     */
    private List<EntityForSimple> records;
    private List<EntityForSimple> data;

    /**
     * Required by MultiItemEntity; the adapter reads it per row to choose the layout, so a changed
     * itemType shows only after the adapter is notified of that row's change.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getLongStartTime() {
        return longStartTime;
    }

    public void setLongStartTime(String longStartTime) {
        this.longStartTime = longStartTime;
    }

    public String getLongEndTime() {
        return longEndTime;
    }

    public void setLongEndTime(String longEndTime) {
        this.longEndTime = longEndTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFanNums() {
        return fanNums;
    }

    public void setFanNums(String fanNums) {
        this.fanNums = fanNums;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public String getStreetText() {
        return streetText;
    }

    public void setStreetText(String streetText) {
        this.streetText = streetText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTolerant() {
        return tolerant;
    }

    public void setTolerant(String tolerant) {
        this.tolerant = tolerant;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMallGoodsId() {
        return mallGoodsId;
    }

    public void setMallGoodsId(String mallGoodsId) {
        this.mallGoodsId = mallGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGiveLogo() {
        return giveLogo;
    }

    public void setGiveLogo(String giveLogo) {
        this.giveLogo = giveLogo;
    }

    public String getGiveGoodsName() {
        return giveGoodsName;
    }

    public void setGiveGoodsName(String giveGoodsName) {
        this.giveGoodsName = giveGoodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getWorthIntegral() {
        return worthIntegral;
    }

    public void setWorthIntegral(String worthIntegral) {
        this.worthIntegral = worthIntegral;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public String getAuctionDetail() {
        return auctionDetail;
    }

    public void setAuctionDetail(String auctionDetail) {
        this.auctionDetail = auctionDetail;
    }

    public String getAuctionTips() {
        return auctionTips;
    }

    public void setAuctionTips(String auctionTips) {
        this.auctionTips = auctionTips;
    }

    public String getAuctionMealId() {
        return auctionMealId;
    }

    public void setAuctionMealId(String auctionMealId) {
        this.auctionMealId = auctionMealId;
    }

    public String getAuctionInvestOrderId() {
        return auctionInvestOrderId;
    }

    public void setAuctionInvestOrderId(String auctionInvestOrderId) {
        this.auctionInvestOrderId = auctionInvestOrderId;
    }

    public List<EntityForSimple> getAuctionMealGoodsVoList() {
        return auctionMealGoodsVoList;
    }

    public void setAuctionMealGoodsVoList(List<EntityForSimple> auctionMealGoodsVoList) {
        this.auctionMealGoodsVoList = auctionMealGoodsVoList;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getMarkupPrice() {
        return markupPrice;
    }

    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getTransactionPrice() {
        return transactionPrice;
    }

    public void setTransactionPrice(String transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public String getValuationPrice() {
        return valuationPrice;
    }

    public void setValuationPrice(String valuationPrice) {
        this.valuationPrice = valuationPrice;
    }

    public String getGuaranteePrice() {
        return guaranteePrice;
    }

    public void setGuaranteePrice(String guaranteePrice) {
        this.guaranteePrice = guaranteePrice;
    }

    /**
     * Returns the box itself; comparing two such values with == compares references rather than
     * values outside Integer's small cached range.
     */
    public Integer getGuaranteeNumber() {
        return guaranteeNumber;
    }

    public void setGuaranteeNumber(Integer guaranteeNumber) {
        this.guaranteeNumber = guaranteeNumber;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getIsLimitPrice() {
        return isLimitPrice;
    }

    public void setIsLimitPrice(String isLimitPrice) {
        this.isLimitPrice = isLimitPrice;
    }

    /**
     * Returns the raw double; turning it into text with String.valueOf prints large values in
     * forms such as 1.0E7.
     */
    public double getNextFrozenBond() {
        return nextFrozenBond;
    }

    public void setNextFrozenBond(double nextFrozenBond) {
        this.nextFrozenBond = nextFrozenBond;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(String redInfo) {
        this.redInfo = redInfo;
    }

    public String getIntegralExplain() {
        return integralExplain;
    }

    public void setIntegralExplain(String integralExplain) {
        this.integralExplain = integralExplain;
    }

    public String getIsRed() {
        return isRed;
    }

    public void setIsRed(String isRed) {
        this.isRed = isRed;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public int getMarkupFlag() {
        return markupFlag;
    }

    public void setMarkupFlag(int markupFlag) {
        this.markupFlag = markupFlag;
    }

    public int getMarkupCount() {
        return markupCount;
    }

    public void setMarkupCount(int markupCount) {
        this.markupCount = markupCount;
    }

    public String getMarkupTimeString() {
        return markupTimeString;
    }

    public void setMarkupTimeString(String markupTimeString) {
        this.markupTimeString = markupTimeString;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public int getDisplayAreaFlag() {
        return displayAreaFlag;
    }

    public void setDisplayAreaFlag(int displayAreaFlag) {
        this.displayAreaFlag = displayAreaFlag;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    /**
     * Returns null when unset, so check for null before comparing it with an int.
     */
    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public String getExtraExplain() {
        return extraExplain;
    }

    public void setExtraExplain(String extraExplain) {
        this.extraExplain = extraExplain;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityLogId() {
        return activityLogId;
    }

    public void setActivityLogId(String activityLogId) {
        this.activityLogId = activityLogId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getPartakePeople() {
        return partakePeople;
    }

    public void setPartakePeople(int partakePeople) {
        this.partakePeople = partakePeople;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public int getSurplusPeopleNum() {
        return surplusPeopleNum;
    }

    public void setSurplusPeopleNum(int surplusPeopleNum) {
        this.surplusPeopleNum = surplusPeopleNum;
    }

    public int getPartakeIntegral() {
        return partakeIntegral;
    }

    public void setPartakeIntegral(int partakeIntegral) {
        this.partakeIntegral = partakeIntegral;
    }

    public int getManualAddNum() {
        return manualAddNum;
    }

    public void setManualAddNum(int manualAddNum) {
        this.manualAddNum = manualAddNum;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public void setPartakeCount(int partakeCount) {
        this.partakeCount = partakeCount;
    }

    public int getWinningCount() {
        return winningCount;
    }

    public void setWinningCount(int winningCount) {
        this.winningCount = winningCount;
    }

    public String getWinningAvatar() {
        return winningAvatar;
    }

    public void setWinningAvatar(String winningAvatar) {
        this.winningAvatar = winningAvatar;
    }

    public String getWinningNickName() {
        return winningNickName;
    }

    public void setWinningNickName(String winningNickName) {
        this.winningNickName = winningNickName;
    }

    public String getWinningCode() {
        return winningCode;
    }

    public void setWinningCode(String winningCode) {
        this.winningCode = winningCode;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getIsNewOrder() {
        return isNewOrder;
    }

    public void setIsNewOrder(String isNewOrder) {
        this.isNewOrder = isNewOrder;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Name() {
        return h5Name;
    }

    public void setH5Name(String h5Name) {
        this.h5Name = h5Name;
    }

    public String getParameterShare() {
        return parameterShare;
    }

    public void setParameterShare(String parameterShare) {
        this.parameterShare = parameterShare;
    }

    public String getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(String shareConfig) {
        this.shareConfig = shareConfig;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getIsXcx() {
        return isXcx;
    }

    public void setIsXcx(String isXcx) {
        this.isXcx = isXcx;
    }

    public String getXcxShareTitle() {
        return xcxShareTitle;
    }

    public void setXcxShareTitle(String xcxShareTitle) {
        this.xcxShareTitle = xcxShareTitle;
    }

    public String getXcxShareUrl() {
        return xcxShareUrl;
    }

    public void setXcxShareUrl(String xcxShareUrl) {
        this.xcxShareUrl = xcxShareUrl;
    }

    public String getXcxShareImg() {
        return xcxShareImg;
    }

    public void setXcxShareImg(String xcxShareImg) {
        this.xcxShareImg = xcxShareImg;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<EntityForSimple> getRecords() {
        return records;
    }

    public void setRecords(List<EntityForSimple> records) {
        this.records = records;
    }

    public List<EntityForSimple> getData() {
        return data;
    }

    public void setData(List<EntityForSimple> data) {
        this.data = data;
    }
}
