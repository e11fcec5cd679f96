/*
 * Declares the client's HTTP API as a Retrofit interface: Retrofit builds the implementation at
 * runtime from the annotations, and each abstract method becomes one POST to a path relative to
 * the base URL. Apart from the two upload methods at the end, arguments travel as URL query
 * parameters, one @Query each or a @QueryMap for the larger filter and form sets, while the
 * session token is passed by the caller into the Authorization header. Each method returns an
 * unsent Call; nothing goes over the wire until the caller runs execute() or enqueue(), and the
 * reply body is turned into the declared bean by the converter the Retrofit instance was built
 * with. Many paths are declared more than once with different parameter lists or result types, so
 * the method a caller picks decides both which keys are sent and how the reply is parsed.
 */
package com.meltavik.client.network;

import com.meltavik.client.network.bean.AnewEntity;
import com.meltavik.client.network.bean.ArtworkHomeEntity;
import com.meltavik.client.network.bean.ArtworkUserInfoEntity;
import com.meltavik.client.network.bean.ArtworkWhetherEntity;
import com.meltavik.client.network.bean.AttentionStoreListEntity;
import com.meltavik.client.network.bean.AuctionAuctionPageEntity;
import com.meltavik.client.network.bean.AuctionEntity;
import com.meltavik.client.network.bean.AuctionParticularsEntity;
import com.meltavik.client.network.bean.AuthenticateAuctionEntity;
import com.meltavik.client.network.bean.AuthenticateParticularsEntity;
import com.meltavik.client.network.bean.BailmentAuctionParticularsEntity;
import com.meltavik.client.network.bean.BailmentInvestmentEntity;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.BeginEntity;
import com.meltavik.client.network.bean.BoundMangoCardEntity;
import com.meltavik.client.network.bean.BuyerCenterInfoEntity;
import com.meltavik.client.network.bean.ClassifyEntity;
import com.meltavik.client.network.bean.CollectionEntity;
import com.meltavik.client.network.bean.CollectionParticularsEntity;
import com.meltavik.client.network.bean.CommodityDetailsEntity;
import com.meltavik.client.network.bean.CommodityPayDiscountCouponEntity;
import com.meltavik.client.network.bean.CountOrderPayEntity;
import com.meltavik.client.network.bean.CustomerServiceUserIdEntity;
import com.meltavik.client.network.bean.DiscountCouponEntity;
import com.meltavik.client.network.bean.DrawInfoEntity;
import com.meltavik.client.network.bean.DrawReceiveEntity;
import com.meltavik.client.network.bean.EarningsParticularsEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.ExperienceFlagEntity;
import com.meltavik.client.network.bean.FaddishGoodsEntity;
import com.meltavik.client.network.bean.FindGoodsEntity;
import com.meltavik.client.network.bean.GameHomeEntity;
import com.meltavik.client.network.bean.GetDoubleRedEntity;
import com.meltavik.client.network.bean.GetShareInfoEntity;
import com.meltavik.client.network.bean.GetSkipUrlEntity;
import com.meltavik.client.network.bean.GroupsWorkEntity;
import com.meltavik.client.network.bean.HeavenAuspiciousEntity;
import com.meltavik.client.network.bean.HelpedEntity;
import com.meltavik.client.network.bean.HotSearchEntity;
import com.meltavik.client.network.bean.InStorageEntity;
import com.meltavik.client.network.bean.InvestDetailsEntity;
import com.meltavik.client.network.bean.IsShowMongoCardEntity;
import com.meltavik.client.network.bean.KnowWebEntity;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;
import com.meltavik.client.network.bean.LogisticsListEntity;
import com.meltavik.client.network.bean.MainFragmentHeadEntity;
import com.meltavik.client.network.bean.MakeAlEntity;
import com.meltavik.client.network.bean.MakeHeadEntity;
import com.meltavik.client.network.bean.MakeListEntity;
import com.meltavik.client.network.bean.MakeParticularsEntity;
import com.meltavik.client.network.bean.MakePayEntity;
import com.meltavik.client.network.bean.MakePictureEntity;
import com.meltavik.client.network.bean.MakeRecordsEntity;
import com.meltavik.client.network.bean.MangoCardEntity;
import com.meltavik.client.network.bean.MangoPayAlEntity;
import com.meltavik.client.network.bean.MessJoinSpellEntity;
import com.meltavik.client.network.bean.MessJoinSpellUnReadNumEntity;
import com.meltavik.client.network.bean.MessageForAddress;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.MineAuctionEntity;
import com.meltavik.client.network.bean.MobileEntity;
import com.meltavik.client.network.bean.NextAuctionTimeEntity;
import com.meltavik.client.network.bean.OnAuctionParticularsEntity;
import com.meltavik.client.network.bean.OrderLogisticsInfoEntity;
import com.meltavik.client.network.bean.OutrightPurchaseEntity;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;
import com.meltavik.client.network.bean.PlatformAuctionEntity;
import com.meltavik.client.network.bean.PrePayListEntity;
import com.meltavik.client.network.bean.RankingListEntity;
import com.meltavik.client.network.bean.RecyclingEntity;
import com.meltavik.client.network.bean.SearchGoodsNameEntity;
import com.meltavik.client.network.bean.SendAuthenticateEntity;
import com.meltavik.client.network.bean.SendAuthenticateTypeEntity;
import com.meltavik.client.network.bean.ShareEntity;
import com.meltavik.client.network.bean.ShopBannerEntity;
import com.meltavik.client.network.bean.ShufflingEntity;
import com.meltavik.client.network.bean.SignClockEntity;
import com.meltavik.client.network.bean.SignEntity;
import com.meltavik.client.network.bean.SignInfoEntity;
import com.meltavik.client.network.bean.StorePlaysEntity;
import com.meltavik.client.network.bean.TakeEntity;
import com.meltavik.client.network.bean.TakeOutEntity;
import com.meltavik.client.network.bean.TaskListEntity;
import com.meltavik.client.network.bean.TearningsInfoEntity;
import com.meltavik.client.network.bean.UndoAuctionEntity;
import com.meltavik.client.network.bean.UnreadEntity;
import com.meltavik.client.network.bean.UpgradeEntity;
import com.meltavik.client.network.bean.WarehouseInfoEntity;
import com.meltavik.client.network.bean.WindowPlayInfoEntity;
import com.meltavik.client.network.bean.WithdrawalEntity;
import com.meltavik.client.network.bean.ZoneEntity;
import com.meltavik.client.network.bean.home.BidRecordListEntity;
import com.meltavik.client.network.bean.home.BuyerCategoryListEntity;
import com.meltavik.client.network.bean.home.BuyerParentListEntity;
import com.meltavik.client.network.bean.home.BuyerSubGoodsListEntity;
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;
import com.meltavik.client.network.bean.home.OrderPrepayEntity;
import com.meltavik.client.network.bean.order.BuyerEvaluateOrderListEntity;
import com.meltavik.client.network.bean.order.BuyerOrderDetailsEntity;
import com.meltavik.client.network.bean.order.BuyerOrderListEntity;
import com.meltavik.client.network.bean.order.BuyerRefundOrderDetailsEntity;
import com.meltavik.client.network.bean.order.BuyerRefundOrderListEntity;
import com.meltavik.client.network.bean.order.SellOrderDetailsEntity;
import com.meltavik.client.network.bean.order.SellerOrderListEntity;
import com.meltavik.client.network.bean.pingan.AuctionParticularsAdapterEntity;
import com.meltavik.client.network.bean.ronyun.ImTokenEntity;
import com.meltavik.client.network.bean.ronyun.ImUserInfoEntity;
import com.meltavik.client.network.bean.ronyun.StoreImTokenEntity;
import com.meltavik.client.network.bean.store.AppraiseByAnswerEntity;
import com.meltavik.client.network.bean.store.AuctionItemsDetailsEntity;
import com.meltavik.client.network.bean.store.AuctionItemsListEntity;
import com.meltavik.client.network.bean.store.CategoryEntity;
import com.meltavik.client.network.bean.store.EnterInfoDetailsEntity;
import com.meltavik.client.network.bean.store.EnterInfoEntity;
import com.meltavik.client.network.bean.store.GoodsBidingInfoEntity;
import com.meltavik.client.network.bean.store.MaterialInfoEntity;
import com.meltavik.client.network.bean.store.PayEntity;
import com.meltavik.client.network.bean.store.PayInfoEntity;
import com.meltavik.client.network.bean.store.PaymentListEntity;
import com.meltavik.client.network.bean.store.SellerExamineInfoEntity;
import com.meltavik.client.network.bean.store.SellerInformationEntity;
import com.meltavik.client.network.bean.store.SellerStoreSetInfoEntity;
import com.meltavik.client.network.bean.store.StoreAppraisListEntity;
import com.meltavik.client.network.bean.store.StoreAssetsDetailsEntity;
import com.meltavik.client.network.bean.store.StoreAssetsInfoEntity;
import com.meltavik.client.network.bean.store.StoreDetailsCommodityListEntity;
import com.meltavik.client.network.bean.store.StoreDetailsInfoEntity;
import com.meltavik.client.network.bean.store.StoreInfoEntity;
import com.meltavik.client.network.bean.store.StorePresetInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * Has no Authorization header. Example: versioninfoedition("1", "20") produces POST
     * api/nologin/versioninfo/edition?verType=1&verCode=20 with an empty body.
     */
    @POST("api/nologin/versioninfo/edition")
    Call<MessageForSimple> versioninfoedition(@Query("verType") String verType,
                                              @Query("verCode") String verCode);

    /**
     * The Java parameter is named username, but the server sees the key in the annotation,
     * "phone"; renaming the parameter changes nothing on the wire, while editing the annotation
     * string changes the request.
     */
    @POST("api/nologin/login")
    Call<MessageForSimple> login(@Query("phone") String username,
                                 @Query("password") String password);

    /**
     * Sends five query keys with no header. Passing null for registerChannel or channelCode drops
     * that key from the URL, whereas "" sends, for example, "registerChannel=" with no value.
     */
    @POST("api/nologin/loginWithCode")
    Call<MessageForSimple> loginWithCode(@Query("phone") String username,
                                         @Query("verifyCode") String verifyCode,
                                         @Query("registerSource") String registerSource,
                                         @Query("registerChannel") String registerChannel,
                                         @Query("channelCode") String channelCode);

    /**
     * Overloaded with the next method on the same path. Java chooses by argument count: codesms(m)
     * sends only mobile, and codesms(m, u) also sends use.
     */
    @POST("code/sms")
    Call<MessageForSimple> codesms(@Query("mobile") String mobile);

    /**
     * With use set to null the URL matches that of the one-argument overload, because Retrofit
     * omits null query values.
     */
    @POST("code/sms")
    Call<MessageForSimple> codesms(@Query("mobile") String mobile,
                                   @Query("use") String use);

    /**
     * Differs from categorylist below only in the case of one letter, and both take three Strings
     * on the same path. Calling the wrong one compiles cleanly but shifts every argument:
     * categorylist(token, "5", "1") would send the token as parentId, "5" as type and "1" as
     * isRecommend, with no Authorization header.
     */
    @POST("api/nologin/category/list")
    Call<MessageForList> categoryList(@Header("Authorization") String token,
                                      @Query("parentId") String parentId,
                                      @Query("type") String type);

    /**
     * Has no Authorization header and adds isRecommend; see categoryList above for how a case slip
     * between the two names moves the arguments.
     */
    @POST("api/nologin/category/list")
    Call<MessageForList> categorylist(@Query("parentId") String parentId,
                                      @Query("type") String type,
                                      @Query("isRecommend") String isRecommend);

    /**
     * size is a String like every other paging value in this interface, so a count such as 10 is
     * passed as "10".
     */
    @POST("api/nologin/category/popular")
    Call<MessageForList> categorypopular(@Query("size") String size);


    /**
     * One id query parameter and no token header.
     */
    @POST("api/nologin/sys/getTerminalPayment")
    Call<MessageForSimple> getTerminalPayment(@Query("id") String id);

    /**
     * Sends a token on an api/nologin path; passing null as the token leaves the Authorization
     * header off the request.
     */
    @POST("api/nologin/sys/getH5Manage")
    Call<MessageForSimple> getH5Manage(@Header("Authorization") String token,
                                       @Query("id") String id);

    /**
     * Pages by previousRoomId plus size instead of the current/size pair most list calls here use,
     * and also filters by number.
     */
    @POST("api/nologin/vipRoom/list")
    Call<MessageForList> vipRoomlist(@Query("number") String number,
                                     @Query("previousRoomId") String previousRoomId,
                                     @Query("size") String size);
    /**
     * Has no parameters, so the request has no query string and an empty body; the result is read
     * as EntityForSimpleString.
     */
    @POST("api/nologin/vipRoom/total")
    Call<EntityForSimpleString> vipRoomtotal();

    /**
     * Looks a room up by the number key; callers use the method name as it stands, so renaming it
     * means updating every call site.
     */
    @POST("api/nologin/vipRoom/getOneByNumber")
    Call<MessageForSimple> getOneByNumbe(@Query("number") String number);

    /**
     * Sends roomId and password as query parameters next to the Authorization header.
     */
    @POST("api/vipRoom/checkPassword")
    Call<MessageForSimple> checkPassword(@Header("Authorization") String token,
                                         @Query("roomId") String roomId,
                                         @Query("password") String password);


    /**
     * Overloaded with the next method on the same path; the five-argument form sends goodsType,
     * categoryId, sortNum, size and current.
     */
    @POST("api/nologin/mall/goodsInfo/list")
    Call<MessageForSimple> goodsInfolist(@Query("goodsType") String goodsType,
                                         @Query("categoryId") String categoryId,
                                         @Query("sortNum") String sortNum,
                                         @Query("size") String size,
                                         @Query("current") String current);
    /**
     * The four-argument form sends goodsName and queryType instead. Example: goodsInfolist("cup",
     * "1", "10", "1") gives ?goodsName=cup&queryType=1&size=10&current=1, with no goodsType or
     * categoryId.
     */
    @POST("api/nologin/mall/goodsInfo/list")
    Call<MessageForSimple> goodsInfolist(@Query("goodsName") String goodsName,
                                         @Query("queryType") String queryType,
                                         @Query("size") String size,
                                         @Query("current") String current);

    /**
     * getOutrightPurchaseDetail posts to this same path with extra current and size keys and reads
     * the reply as OutrightPurchaseParticularsEntity; here the reply is MessageForSimple.
     */
    @POST("api/nologin/mall/goodsInfo/detail")
    Call<MessageForSimple> goodsInfodetail(@Header("Authorization") String token,
                                           @Query("goodsId") String goodsId);

    /**
     * Query keys go out in the order they are declared, so this URL has current before size, the
     * reverse of some other list calls; servers normally ignore that order.
     */
    @POST("api/mall/collectGoodsInfo/list")
    Call<MessageForSimple> collectGoodsInfolist(@Header("Authorization") String token,
                                                @Query("current") String current,
                                                @Query("size") String size);

    /**
     * Takes the same arguments as collectGoodsInfocancel below; only the path decides whether the
     * goods is collected or cancelled.
     */
    @POST("api/mall/collectGoodsInfo/collect")
    Call<MessageForSimple> collectGoodsInfocollect(@Header("Authorization") String token,
                                                   @Query("goodsId") String goodsId);
    /**
     * Counterpart of collectGoodsInfocollect, with the same token and goodsId arguments.
     */
    @POST("api/mall/collectGoodsInfo/cancel")
    Call<MessageForSimple> collectGoodsInfocancel(@Header("Authorization") String token,
                                                  @Query("goodsId") String goodsId);


    /**
     * Declares the same ten parameters in the same order as addressedit, so one argument list fits
     * both and only the path differs. Any field passed as null is omitted from the URL.
     */
    @POST("api/address/add")
    Call<MessageForSimple> addressadd(@Header("Authorization") String token,
                                      @Query("addressId") String addressId,
                                      @Query("consignee") String consignee,
                                      @Query("province") String province,
                                      @Query("city") String city,
                                      @Query("district") String district,
                                      @Query("street") String street,
                                      @Query("address") String address,
                                      @Query("mobile") String mobile,
                                      @Query("tolerant") String tolerant);
    /**
     * Differs from addressList below by letter case only; this one is paged and sends the token,
     * while addressList takes a parentId, sends no token and returns MessageForAddress.
     */
    @POST("api/address/list")
    Call<MessageForSimple> addresslist(@Header("Authorization") String token,
                                       @Query("current") String current,
                                       @Query("size") String size);
    /**
     * Fetches addresses under one parentId with no header, reading the reply as MessageForAddress.
     */
    @POST("api/nologin/addressList")
    Call<MessageForAddress> addressList(@Query("parentId") String parentId);
    /**
     * No arguments; returns the reply parsed as MessageForAddress, the same type addressList uses.
     */
    @POST("api/nologin/allAddressList")
    Call<MessageForAddress> allAddressList();

    /**
     * Sends only the address id together with the Authorization header.
     */
    @POST("api/address/settingTolerant")
    Call<MessageForSimple> settingTolerant(@Header("Authorization") String token,
                                           @Query("addressId") String addressId);

    /**
     * Posts the same ten values as addressadd, but to api/address/edit.
     */
    @POST("api/address/edit")
    Call<MessageForSimple> addressedit(@Header("Authorization") String token,
                                       @Query("addressId") String addressId,
                                       @Query("consignee") String consignee,
                                       @Query("province") String province,
                                       @Query("city") String city,
                                       @Query("district") String district,
                                       @Query("street") String street,
                                       @Query("address") String address,
                                       @Query("mobile") String mobile,
                                       @Query("tolerant") String tolerant);

    /**
     * Sends the address id to be deleted along with the Authorization header.
     */
    @POST("api/address/del")
    Call<MessageForSimple> addressdel(@Header("Authorization") String token,
                                      @Query("addressId") String addressId);

    /**
     * Only the token header is sent; the query string is empty.
     */
    @POST("api/account/detail")
    Call<MessageForSimple> accountdetail(@Header("Authorization") String token);

    /**
     * One of three methods on api/account/recharge. It is the only one with bankCardId, and it
     * returns MessageForSimple.
     */
    @POST("api/account/recharge")
    Call<MessageForSimple> recharge1(@Header("Authorization") String token,
                                     @Query("amount") String amount,
                                     @Query("payType") String payType,
                                     @Query("bankCardId") String bankCardId,
                                     @Query("paySource") String paySource);

    /**
     * Overloaded with the five-argument recharge further down. Example: recharge(tok, "100", "1",
     * "x") has four Strings and uses this form, parsed as EntityForSimpleString; adding a t value
     * makes five and selects the MessageForSimple form instead.
     */
    @POST("api/account/recharge")
    Call<EntityForSimpleString> recharge(@Header("Authorization") String token,
                                         @Query("amount") String amount,
                                         @Query("payType") String payType,
                                         @Query("paySource") String paySource);

    /**
     * Filters trade orders by orderStatus; a null status leaves the key out of the URL.
     */
    @POST("api/trade/list")
    Call<MessageForSimple> orderlist(@Header("Authorization") String token,
                                     @Query("size") String size,
                                     @Query("current") String current,
                                     @Query("orderStatus") String orderStatus);

    /**
     * The trade-order detail; orderdetail further down reads a mall order from a different path.
     */
    @POST("api/trade/detail")
    Call<MessageForSimple> orderorderdetail(@Header("Authorization") String token,
                                            @Query("orderId") String orderId);

    /**
     * Trade counterpart of kuaiDiQuery and activitykuaiDiQuery; all three return
     * EntityForSimpleString and differ in path and key.
     */
    @POST("api/trade/kuaiDiQuery")
    Call<EntityForSimpleString> orderkuaiDiQuery(@Header("Authorization") String token,
                                                 @Query("orderId") String orderId);


    /**
     * First of three methods on api/trade/orderPay, with the token plus eight query keys,
     * returning MessageForSimple.
     */
    @POST("api/trade/orderPay")
    Call<MessageForSimple> orderorderPay(@Header("Authorization") String token,
                                         @Query("orderId") String orderId,
                                         @Query("addressId") String addressId,
                                         @Query("payType") String payType,
                                         @Query("payPassWord") String payPassWord,
                                         @Query("auctionMealId") String auctionMealId,
                                         @Query("memberCouponId") String memberCouponId,
                                         @Query("paySource") String paySource,
                                         @Query("couponId") String couponId);

    /**
     * Adds bankCardId between memberCouponId and paySource; its name differs, so it is not an
     * overload of orderorderPay.
     */
    @POST("api/trade/orderPay")
    Call<MessageForSimple> orderorderPay1(@Header("Authorization") String token,
                                          @Query("orderId") String orderId,
                                          @Query("addressId") String addressId,
                                          @Query("payType") String payType,
                                          @Query("payPassWord") String payPassWord,
                                          @Query("auctionMealId") String auctionMealId,
                                          @Query("memberCouponId") String memberCouponId,
                                          @Query("bankCardId") String bankCardId,
                                          @Query("paySource") String paySource,
                                          @Query("couponId") String couponId);


    /**
     * Overloads the orderorderPay above. Both take only Strings, so the count alone picks the
     * form: nine arguments return MessageForSimple, while ten, with t after payPassWord, return
     * EntityForSimpleString.
     */
    @POST("api/trade/orderPay")
    Call<EntityForSimpleString> orderorderPay(@Header("Authorization") String token,
                                              @Query("orderId") String orderId,
                                              @Query("addressId") String addressId,
                                              @Query("payType") String payType,
                                              @Query("payPassWord") String payPassWord,
                                              @Query("t") String t,
                                              @Query("auctionMealId") String auctionMealId,
                                              @Query("memberCouponId") String memberCouponId,
                                              @Query("paySource") String paySource,
                                              @Query("couponId") String couponId);


    /**
     * Filters by both orderStatusQuery and orderTypeQuery before paging with size and current.
     */
    @POST("api/mall/order/list")
    Call<MessageForSimple> mallorderlist(@Header("Authorization") String token,
                                         @Query("orderStatusQuery") String orderStatusQuery,
                                         @Query("orderTypeQuery") String orderTypeQuery,
                                         @Query("size") String size,
                                         @Query("current") String current);

    /**
     * Reads a mall order by orderId; orderorderdetail reads the trade order with the same argument
     * shape.
     */
    @POST("api/mall/order/detail")
    Call<MessageForSimple> orderdetail(@Header("Authorization") String token,
                                       @Query("orderId") String orderId);

    /**
     * Mall-order version of orderkuaiDiQuery; the reply is read as EntityForSimpleString.
     */
    @POST("api/mall/order/kuaiDiQuery")
    Call<EntityForSimpleString> kuaiDiQuery(@Header("Authorization") String token,
                                            @Query("orderId") String orderId);

    /**
     * First of three methods on api/mall/order/orderPay, and the only one with bankCardId.
     */
    @POST("api/mall/order/orderPay")
    Call<MessageForSimple> orderPay1(@Header("Authorization") String token,
                                     @Query("goodsId") String goodsId,
                                     @Query("addressId") String addressId,
                                     @Query("payType") String payType,
                                     @Query("payPassWord") String payPassWord,
                                     @Query("num") String num,
                                     @Query("integralType") String integralType,
                                     @Query("remark") String remark,
                                     @Query("bankCardId") String bankCardId,
                                     @Query("paySource") String paySource,
                                     @Query("couponId") String couponId);

    /**
     * The same as orderPay1 without bankCardId; the name differs, so Java never picks between them
     * by argument count.
     */
    @POST("api/mall/order/orderPay")
    Call<MessageForSimple> orderPay2(@Header("Authorization") String token,
                                     @Query("goodsId") String goodsId,
                                     @Query("addressId") String addressId,
                                     @Query("payType") String payType,
                                     @Query("payPassWord") String payPassWord,
                                     @Query("num") String num,
                                     @Query("integralType") String integralType,
                                     @Query("remark") String remark,
                                     @Query("paySource") String paySource,
                                     @Query("couponId") String couponId);
    /**
     * Has no payPassWord key and returns EntityForSimpleString instead of MessageForSimple. It has
     * nine arguments to orderPay2's ten, but the two have different names anyway.
     */
    @POST("api/mall/order/orderPay")
    Call<EntityForSimpleString> orderPay(@Header("Authorization") String token,
                                         @Query("goodsId") String goodsId,
                                         @Query("addressId") String addressId,
                                         @Query("payType") String payType,
                                         @Query("num") String num,
                                         @Query("integralType") String integralType,
                                         @Query("remark") String remark,
                                         @Query("paySource") String paySource,
                                         @Query("couponId") String couponId);

    /**
     * The mall-order receipt; receipt below sends the same arguments to api/trade/receipt.
     */
    @POST("api/mall/order/receipt")
    Call<MessageForSimple> orderreceipt(@Header("Authorization") String token,
                                        @Query("orderId") String orderId);

    /**
     * The reply is read as FaddishGoodsEntity, the same type faddishGoods uses for the hot goods
     * list.
     */
    @POST("api/mall/order/pushUserReceive")
    Call<FaddishGoodsEntity> pushUserReceive(@Header("Authorization") String token,
                                             @Query("orderId") String orderId);

    /**
     * Posts to api/mall/order/numberShare despite its name, returning ShareEntity.
     */
    @POST("api/mall/order/numberShare")
    Call<ShareEntity> shareAuction(@Header("Authorization") String token,
                                   @Query("orderId") String orderId);

    /**
     * Trade-order counterpart of orderreceipt, with the same token and orderId arguments.
     */
    @POST("api/trade/receipt")
    Call<MessageForSimple> receipt(@Header("Authorization") String token,
                                   @Query("orderId") String orderId);


    /**
     * Works by trade orderId; prePayOrder below works by goodsId under api/mall/order.
     */
    @POST("api/trade/prePayOrder")
    Call<MessageForSimple> orderprePayOrder(@Header("Authorization") String token,
                                            @Query("orderId") String orderId);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/trade/statistics")
    Call<MessageForSimple> orderstatistics(@Header("Authorization") String token);

    /**
     * A paged list (current, size) next to the single wallet detail below.
     */
    @POST("api/memberWalletDetail/list")
    Call<MessageForSimple> memberWalletDetaillist(@Header("Authorization") String token,
                                                  @Query("current") String current,
                                                  @Query("size") String size);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/memberWallet/detail")
    Call<MessageForSimple> memberWalletdetail(@Header("Authorization") String token);

    /**
     * Sends avatar and newName as query keys; passing null for either leaves that key out.
     */
    @POST("api/member/updateAvatar")
    Call<MessageForSimple> memberupdateAvatar(@Header("Authorization") String token,
                                              @Query("avatar") String avatar,
                                              @Query("newName") String newName);

    /**
     * Posts to api/member/memberInfo; the method name does not match the path.
     */
    @POST("api/member/memberInfo")
    Call<MessageForSimple> balanceAndIntegralAndFans(@Header("Authorization") String token);

    /**
     * No token and no arguments; the reply is read as ClassifyEntity.
     */
    @POST("api/nologin/auction/classify")
    Call<ClassifyEntity> getClassify();

    /**
     * Posts to getMyDirectFans; getAllMyFans takes the same arguments on a separate path.
     */
    @POST("api/member/getMyDirectFans")
    Call<MessageForSimple> getMyFans(@Header("Authorization") String token,
                                     @Query("current") String current,
                                     @Query("size") String size);

    /**
     * Same current/size paging as getMyFans, but a different path.
     */
    @POST("api/member/getAllMyFans")
    Call<MessageForSimple> getAllMyFans(@Header("Authorization") String token,
                                        @Query("current") String current,
                                        @Query("size") String size);

    /**
     * Needs only the token and returns BaseEntity; the unread count and the list are separate
     * requests below.
     */
    @POST("api/message/saveMessJoinSpellRead")
    Call<BaseEntity> saveMessJoinSpellRead(@Header("Authorization") String token);

    /**
     * Needs only the token; the count is carried in MessJoinSpellUnReadNumEntity.
     */
    @POST("api/message/messJoinSpellUnReadNum")
    Call<MessJoinSpellUnReadNumEntity> messJoinSpellUnReadNum(@Header("Authorization") String token);

    /**
     * A paged list using current and size.
     */
    @POST("api/message/messJoinSpell")
    Call<MessJoinSpellEntity> getMessJoinSpell(@Header("Authorization") String token,
                                               @Query("current") String current,
                                               @Query("size") String size);

    /**
     * The reply is parsed as UnreadEntity, with type choosing the announcement kind sent to the
     * server.
     */
    @POST("api/pushMessage/push/announcement")
    Call<UnreadEntity> getAnnouncement(@Header("Authorization") String token,
                                       @Query("type") String type,
                                       @Query("current") String current,
                                       @Query("size") String size);

    /**
     * Needs only the token; the reply type is PrePayListEntity.
     */
    @POST("api/trade/prePayList")
    Call<PrePayListEntity> getPrePayList(@Header("Authorization") String token);

    /**
     * Prepares a mall order from a goodsId; prePayOrderByOrderId does the same from an existing
     * orderId.
     */
    @POST("api/mall/order/prePayOrder")
    Call<MessageForSimple> prePayOrder(@Header("Authorization") String token,
                                       @Query("goodsId") String goodsId);

    /**
     * Keyed by orderId, unlike prePayOrder which is keyed by goodsId.
     */
    @POST("api/mall/order/prePayOrderByOrderId")
    Call<MessageForSimple> prePayOrderByOrderId(@Header("Authorization") String token,
                                                @Query("orderId") String orderId);

    /**
     * Pays an existing order by orderId and includes bankCardId; orderPay2order is the same call
     * without it.
     */
    @POST("api/mall/order/orderPayByOrderId")
    Call<MessageForSimple> orderPay1order(@Header("Authorization") String token,
                                          @Query("orderId") String orderId,
                                          @Query("addressId") String addressId,
                                          @Query("payType") String payType,
                                          @Query("payPassWord") String payPassWord,
                                          @Query("bankCardId") String bankCardId,
                                          @Query("paySource") String paySource);

    /**
     * The orderPayByOrderId call without bankCardId.
     */
    @POST("api/mall/order/orderPayByOrderId")
    Call<MessageForSimple> orderPay2order(@Header("Authorization") String token,
                                          @Query("orderId") String orderId,
                                          @Query("addressId") String addressId,
                                          @Query("payType") String payType,
                                          @Query("payPassWord") String payPassWord,
                                          @Query("paySource") String paySource);

    /**
     * Pages by activityId plus size rather than a page number, with queryStatus as a filter.
     */
    @POST("api/activity/list")
    Call<MessageForList> activitylist(@Header("Authorization") String token,
                                      @Query("queryStatus") String queryStatus,
                                      @Query("activityId") String activityId,
                                      @Query("size") String size);

    /**
     * Links an activity log entry to a saved address by their two ids.
     */
    @POST("api/activity/settingReceivingAddress")
    Call<MessageForSimple> settingReceivingAddress(@Header("Authorization") String token,
                                                   @Query("activityLogId") String activityLogId,
                                                   @Query("addressId") String addressId);

    /**
     * Differs from activityDetail below only in case, and both take two Strings. A slip between
     * them compiles but sends the id under activityLogId to api/activity/detail instead of under
     * activityId to api/activity/activityDetail.
     */
    @POST("api/activity/detail")
    Call<MessageForSimple> activitydetail(@Header("Authorization") String token,
                                          @Query("activityLogId") String activityLogId);

    /**
     * Keyed by activityId; see activitydetail above for the case-only name clash.
     */
    @POST("api/activity/activityDetail")
    Call<MessageForSimple> activityDetail(@Header("Authorization") String token,
                                          @Query("activityId") String activityId);

    /**
     * Reads goods under the activity prefix by goodsId.
     */
    @POST("api/activity/activityGoodsDetail")
    Call<MessageForSimple> activityGoodsDetail(@Header("Authorization") String token,
                                               @Query("goodsId") String goodsId);

    /**
     * Takes both activityId and activityLogId plus size; either id may be null to leave it out of
     * the URL.
     */
    @POST("api/activity/activityLogList")
    Call<MessageForSimple> activityLogList(@Header("Authorization") String token,
                                           @Query("activityId") String activityId,
                                           @Query("activityLogId") String activityLogId,
                                           @Query("size") String size);

    /**
     * Keyed by activityLogId, like activitydetail.
     */
    @POST("api/activity/receipt")
    Call<MessageForSimple> activityreceipt(@Header("Authorization") String token,
                                           @Query("activityLogId") String activityLogId);

    /**
     * Sends only the activityId together with the token header.
     */
    @POST("api/activity/myActivityCodeList")
    Call<MessageForSimple> myActivityCodeList(@Header("Authorization") String token,
                                              @Query("activityId") String activityId);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/member/superiorInfo")
    Call<MessageForSimple> superiorInfo(@Header("Authorization") String token);

    /**
     * Sends the code under the key parentInvitationCode, not inviteCode.
     */
    @POST("api/member/inviteCode")
    Call<MessageForSimple> inviteCode(@Header("Authorization") String token,
                                      @Query("parentInvitationCode") String parentInvitationCode);

    /**
     * num is passed as text, for example "2".
     */
    @POST("api/activity/partakeActivity")
    Call<MessageForSimple> partakeActivity(@Header("Authorization") String token,
                                           @Query("activityId") String activityId,
                                           @Query("num") String num);

    /**
     * Sends the activityId together with an addressId.
     */
    @POST("api/activityOrder/receiveActivityOrder")
    Call<MessageForSimple> receiveActivityOrder(@Header("Authorization") String token,
                                                @Query("activityId") String activityId,
                                                @Query("addressId") String addressId);

    /**
     * Activity version of the tracking queries, keyed by activityLogId.
     */
    @POST("api/activity/kuaiDiQuery")
    Call<EntityForSimpleString> activitykuaiDiQuery(@Header("Authorization") String token,
                                                    @Query("activityLogId") String activityLogId);


    /**
     * Pages by pushId plus size, with msgType as a filter.
     */
    @POST("api/pushMessage/list")
    Call<MessageForList> pushMessagelist(@Header("Authorization") String token,
                                         @Query("size") String size,
                                         @Query("msgType") String msgType,
                                         @Query("pushId") String pushId);

    /**
     * Pages by activityOrderId plus size.
     */
    @POST("api/activityOrder/list")
    Call<MessageForList> activityOrderlist(@Header("Authorization") String token,
                                           @Query("activityOrderId") String activityOrderId,
                                           @Query("size") String size);

    /**
     * Posts to myIntegrateDetailList and reads MessageForList.
     */
    @POST("api/member/myIntegrateDetailList")
    Call<MessageForList> myIntegrate(@Header("Authorization") String token,
                                     @Query("current") String current,
                                     @Query("size") String size);

    /**
     * Needs only the token; the reply is read as EntityForSimpleString.
     */
    @POST("api/member/getLeaderExpireTime")
    Call<EntityForSimpleString> getLeaderExpireTime(@Header("Authorization") String token);

    /**
     * Pages by id plus size, filtered by tradeType; myOldAmountList takes the same three keys on
     * another path.
     */
    @POST("api/member/myAccountDetailList")
    Call<MessageForList> myAmount(@Header("Authorization") String token,
                                  @Query("id") String id,
                                  @Query("size") String size,
                                  @Query("tradeType") String tradeType);

    /**
     * Same keys as myAmount, posted to myOldAccountDetailList.
     */
    @POST("api/member/myOldAccountDetailList")
    Call<MessageForList> myOldAmountList(@Header("Authorization") String token,
                                         @Query("id") String id,
                                         @Query("size") String size,
                                         @Query("tradeType") String tradeType);

    /**
     * Posts to memberIntegrate with only the token header.
     */
    @POST("api/member/memberIntegrate")
    Call<EntityForSimpleString> myAllIntegrate(@Header("Authorization") String token);

    /**
     * Paged by current and size.
     */
    @POST("api/member/mySuperIntegrate")
    Call<MessageForSimple> mySuperIntegrate(@Header("Authorization") String token,
                                            @Query("current") String current,
                                            @Query("size") String size);


    /**
     * Pages by id plus size and filters by status.
     */
    @POST("api/member/rechargeLog/list")
    Call<MessageForList> rechargeLoglist(@Header("Authorization") String token,
                                         @Query("id") String id,
                                         @Query("size") String size,
                                         @Query("status") String status);

    /**
     * Posts to api/nologin/auction/listByAuction with no header; listByAuctionId below is a
     * separate path under api/auctionMeal.
     */
    @POST("api/nologin/auction/listByAuction")
    Call<MessageForSimple> listByAuctionIdWx(@Query("current") String current,
                                             @Query("size") String size,
                                             @Query("auctionId") String auctionId);

    /**
     * Sends the token and auctionId to api/auctionMeal, returning MessageForList.
     */
    @POST("api/auctionMeal/listByAuctionId")
    Call<MessageForList> listByAuctionId(@Header("Authorization") String token,
                                         @Query("auctionId") String auctionId);

    /**
     * Overloaded with the next method on the same path; three arguments send fatherCategoryId.
     */
    @POST("api/nologin/auction/listByFirstClassId")
    Call<MessageForSimple> listFatherCategory(@Query("current") String current,
                                              @Query("size") String size,
                                              @Query("fatherCategoryId") String fatherCategoryId);

    /**
     * Five arguments send displayArea, isGiveIntegral and isLimitPrice but no fatherCategoryId.
     */
    @POST("api/nologin/auction/listByFirstClassId")
    Call<MessageForSimple> listFatherCategory(@Query("current") String current,
                                              @Query("size") String size,
                                              @Query("displayArea") String displayArea,
                                              @Query("isGiveIntegral") String isGiveIntegral,
                                              @Query("isLimitPrice") String isLimitPrice);

    /**
     * One of three listToday overloads. With two arguments only current and size are sent to
     * todayHeatAuctionList.
     */
    @POST("api/nologin/auction/todayHeatAuctionList")
    Call<MessageForSimple> listToday(@Query("current") String current,
                                     @Query("size") String size);

    /**
     * Three arguments add displayArea on the same todayHeatAuctionList path.
     */
    @POST("api/nologin/auction/todayHeatAuctionList")
    Call<MessageForSimple> listToday(@Query("current") String current,
                                     @Query("size") String size,
                                     @Query("displayArea") String displayArea);

    /**
     * Paged by current and size with no header.
     */
    @POST("api/nologin/auction/auctionHistoryList")
    Call<MessageForSimple> listHistory(@Query("current") String current,
                                       @Query("size") String size);

    /**
     * Posts to previewAuctionList with type and goodsId filters.
     */
    @POST("api/nologin/auction/previewAuctionList")
    Call<MessageForSimple> newListDate(@Query("current") String current,
                                       @Query("size") String size,
                                       @Query("type") String type,
                                       @Query("goodsId") String goodsId);

    /**
     * Sends a token on a nologin path, plus type and displayArea filters.
     */
    @POST("api/nologin/auction/previewSuperList")
    Call<MessageForSimple> getPreviewSuperList(@Header("Authorization") String token,
                                               @Query("type") String type,
                                               @Query("current") String current,
                                               @Query("size") String size,
                                               @Query("displayArea") String displayArea);

    /**
     * Sends payPassWord as a query key together with the token.
     */
    @POST("api/member/upgradeLeader")
    Call<MessageForSimple> upgradeLeader(@Header("Authorization") String token,
                                         @Query("payPassWord") String payPassWord);

    /**
     * Sends the new payPass together with smsCode and mobile.
     */
    @POST("api/member/setPassword")
    Call<MessageForSimple> setPassword(@Header("Authorization") String token,
                                       @Query("payPass") String payPass,
                                       @Query("smsCode") String smsCode,
                                       @Query("mobile") String mobile);

    /**
     * The five-argument recharge overload, with t and a MessageForSimple result; see the
     * four-argument form above for how Java picks one.
     */
    @POST("api/account/recharge")
    Call<MessageForSimple> recharge(@Header("Authorization") String token,
                                    @Query("amount") String amount,
                                    @Query("payType") String payType,
                                    @Query("t") String t,
                                    @Query("paySource") String paySource);

    /**
     * Like isNewPeople and isUpgrade below, returns EntityForSimpleString; the caller interprets
     * the string.
     */
    @POST("api/member/isSetPassword")
    Call<EntityForSimpleString> isSetPassword(@Header("Authorization") String token);

    /**
     * Needs only the token; result as EntityForSimpleString.
     */
    @POST("api/member/isNewPeople")
    Call<EntityForSimpleString> isNewPeople(@Header("Authorization") String token);

    /**
     * Needs only the token; result as EntityForSimpleString.
     */
    @POST("api/member/isUpgrade")
    Call<EntityForSimpleString> isUpgrade(@Header("Authorization") String token);

    /**
     * Sends userName and idCard as query keys.
     */
    @POST("api/memberRealperson/realPerson")
    Call<EntityForSimpleString> realPerson(@Header("Authorization") String token,
                                           @Query("userName") String userName,
                                           @Query("idCard") String idCard);

    /**
     * Needs only the token; result as EntityForSimpleString.
     */
    @POST("api/memberRealperson/checkRealPersonNum")
    Call<EntityForSimpleString> checkRealPersonNum(@Header("Authorization") String token);

    /**
     * Needs only the token; result as MessageForSimple.
     */
    @POST("api/memberRealperson/getPersonByUserId")
    Call<MessageForSimple> getPersonByUserId(@Header("Authorization") String token);

    /**
     * Posts to api/member/isExperienceFlag; getExperienceFlag reads from
     * api/spell/make/order/isExperienceFlagAndToast into a different type.
     */
    @POST("api/member/isExperienceFlag")
    Call<BaseEntity> isExperienceFlag(@Header("Authorization") String token);

    /**
     * Shares its path with withdrawAccountadd1; this form sends account and name.
     */
    @POST("api/member/withdrawAccount/add")
    Call<MessageForSimple> withdrawAccountadd(@Header("Authorization") String token,
                                              @Query("account") String account,
                                              @Query("name") String name,
                                              @Query("accountType") String accountType);

    /**
     * Same path, sending aliPayUserCode and aliType in place of account and name; both forms send
     * accountType.
     */
    @POST("api/member/withdrawAccount/add")
    Call<MessageForSimple> withdrawAccountadd1(@Header("Authorization") String token,
                                               @Query("aliPayUserCode") String aliPayUserCode,
                                               @Query("aliType") String aliType,
                                               @Query("accountType") String accountType);

    /**
     * Needs only the token; result as MessageForList.
     */
    @POST("api/member/withdrawAccount/list")
    Call<MessageForList> withdrawAccountlist(@Header("Authorization") String token);

    /**
     * Seven query keys plus the token; payPassword here is spelled with a lower-case w, unlike
     * payPassWord elsewhere, and the server sees the spelling in the annotation.
     */
    @POST("api/member/withdraw/add")
    Call<MessageForSimple> withdrawadd(@Header("Authorization") String token,
                                       @Query("payPassword") String payPassword,
                                       @Query("amount") String amount,
                                       @Query("type") String type,
                                       @Query("source") String source,
                                       @Query("isIntegral") String isIntegral,
                                       @Query("integralType") String integralType,
                                       @Query("bankCardId") String bankCardId);

    /**
     * Paged by current and size.
     */
    @POST("api/member/withdraw/list")
    Call<MessageForSimple> withdrawlist(@Header("Authorization") String token,
                                        @Query("current") String current,
                                        @Query("size") String size);

    /**
     * Sends the withdrawal id together with the token header.
     */
    @POST("api/member/withdraw/cancel")
    Call<EntityForSimpleString> withdrawcancel(@Header("Authorization") String token,
                                               @Query("id") String id);

    /**
     * Needs only the token header; the two calls below narrow by categoryId and then by
     * subCategoryId.
     */
    @POST("api/nologin/buyer/parent/list")
    Call<BuyerParentListEntity> getBuyParentList(@Header("Authorization") String token);

    /**
     * Sends categoryId and returns BuyerCategoryListEntity.
     */
    @POST("api/nologin/buyer/category/list")
    Call<BuyerCategoryListEntity> getBuyerCategoryList(@Header("Authorization") String token,
                                                       @Query("categoryId") String categoryId);

    /**
     * Sends subCategoryId and returns BuyerSubGoodsListEntity.
     */
    @POST("api/nologin/buyer/sub/goods/list")
    Call<BuyerSubGoodsListEntity> getBuyerSubGoodsList(@Header("Authorization") String token,
                                                       @Query("subCategoryId") String subCategoryId);

    /**
     * Has no size key; only goodsName, current and userId are sent.
     */
    @POST("api/nologin/auction/searchGoodsName")
    Call<SearchGoodsNameEntity> getSearchGoodsName(@Header("Authorization") String token,
                                                   @Query("goodsName") String goodsName,
                                                   @Query("current") String current,
                                                   @Query("userId") String userId);

    /**
     * Same token, current, size and userId shape as the two lists below, all read as
     * AuctionEntity.
     */
    @POST("api/nologin/auction/listToEnd")
    Call<AuctionEntity> getToEnd(@Header("Authorization") String token,
                                 @Query("current") String current,
                                 @Query("size") String size,
                                 @Query("userId") String userId);


    /**
     * Adds categoryId to the shape used by getToEnd.
     */
    @POST("api/nologin/auction/preAuctionList")
    Call<AuctionEntity> getPreAuctionList(@Header("Authorization") String token,
                                          @Query("current") String current,
                                          @Query("size") String size,
                                          @Query("categoryId") String categoryId,
                                          @Query("userId") String userId);


    /**
     * Same keys as getPreAuctionList, on listToLeak.
     */
    @POST("api/nologin/auction/listToLeak")
    Call<AuctionEntity> getListToLeak(@Header("Authorization") String token,
                                      @Query("current") String current,
                                      @Query("size") String size,
                                      @Query("categoryId") String categoryId,
                                      @Query("userId") String userId);

    /**
     * isAdd is sent as text; the reply is read as AuctionParticularsEntity.
     */
    @POST("api/auction/addRemind")
    Call<AuctionParticularsEntity> addRemind(@Header("Authorization") String token,
                                             @Query("auctionId") String auctionId,
                                             @Query("isAdd") String isAdd);

    /**
     * No token; sends only categoryId.
     */
    @POST("api/nologin/auction/nextAuctionTime")
    Call<NextAuctionTimeEntity> getNextAuctionTime(@Query("categoryId") String categoryId);

    /**
     * Posts to isShowMongoCard; the method name differs by one letter from the path.
     */
    @POST("api/nologin/auction/isShowMongoCard")
    Call<IsShowMongoCardEntity> isShowMangoCard();


    /**
     * Same path as rankingList below; this one sends the token and reads RankingListEntity.
     */
    @POST("api/nologin/auction/rankingList")
    Call<RankingListEntity> getRankingList(@Header("Authorization") String token,
                                           @Query("auctionId") String auctionId);

    /**
     * No token; the reply is read as MessageForList.
     */
    @POST("api/nologin/auction/rankingList")
    Call<MessageForList> rankingList(
            @Query("auctionId") String auctionId);

    /**
     * Posts to encryptionBid with the whole bid as one bidDataString value that the caller builds;
     * Retrofit only URL-encodes it.
     */
    @POST("api/auctionDetail/encryptionBid")
    Call<MessageForSimple> auctionRecordDetailadd(@Header("Authorization") String token,
                                                  @Query("bidDataString") String bidDataString);

    /**
     * Overloaded with the next method, which uses a different path. Four arguments post to
     * auctionEndList.
     */
    @POST("api/nologin/auction/auctionEndList")
    Call<AuctionEntity> getAuctionPage(@Header("Authorization") String token,
                                       @Query("size") String size,
                                       @Query("current") String current,
                                       @Query("userId") String userId);

    /**
     * Six arguments post to api/nologin/auction/auctionPage with sortType and categoryId. Example:
     * getAuctionPage(tok, "10", "1", uid) hits auctionEndList, while getAuctionPage(tok, "1",
     * "10", "1", cat, uid) hits auctionPage.
     */
    @POST("api/nologin/auction/auctionPage")
    Call<AuctionEntity> getAuctionPage(@Header("Authorization") String token,
                                       @Query("sortType") String sortType,
                                       @Query("size") String size,
                                       @Query("current") String current,
                                       @Query("categoryId") String categoryId,
                                       @Query("userId") String userId);

    /**
     * Filters by status and userId with size and current paging.
     */
    @POST("api/nologin/auction/auctionZeroList")
    Call<MineAuctionEntity> getAuctionZeroList(@Header("Authorization") String token,
                                               @Query("size") String size,
                                               @Query("current") String current,
                                               @Query("status") String status,
                                               @Query("userId") String userId);

    /**
     * Keyed by mallInfoId; result as CollectionParticularsEntity.
     */
    @POST("api/nologin/auction/collectionInfo")
    Call<CollectionParticularsEntity> getCollectionInfo(@Header("Authorization") String token,
                                                        @Query("mallInfoId") String mallInfoId);

    /**
     * Paged by size and current; result as CollectionEntity.
     */
    @POST("api/nologin/auction/collectionInfoList")
    Call<CollectionEntity> getCollectionInfoList(@Header("Authorization") String token,
                                                 @Query("size") String size,
                                                 @Query("current") String current,
                                                 @Query("userId") String userId);

    /**
     * Filters by isRemind; result as MineAuctionEntity, the same type getAuctionZeroList uses.
     */
    @POST("api/auction/auctionMyList")
    Call<MineAuctionEntity> getAuctionMyList(@Header("Authorization") String token,
                                             @Query("size") String size,
                                             @Query("current") String current,
                                             @Query("isRemind") String isRemind,
                                             @Query("userId") String userId);

    /**
     * Shares the detailInfo path with auctionRecordInfodetail, which sends the same three values
     * but reads MessageForSimple.
     */
    @POST("api/nologin/auction/detailInfo")
    Call<AuctionParticularsEntity> getAuthenticateParticulars(@Header("Authorization") String token,
                                                              @Query("auctionId") String auctionId,
                                                              @Query("userId") String userId);

    /**
     * Sends type, userId, shareId and skipType.
     */
    @POST("api/nologin/auction/getShareInfo")
    Call<GetShareInfoEntity> getShareInfo(@Header("Authorization") String token,
                                          @Query("type") String type,
                                          @Query("userId") String userId,
                                          @Query("shareId") String shareId,
                                          @Query("skipType") String skipType);


    /**
     * Passes shareInfo back as one query value.
     */
    @POST("api/nologin/auction/getSkipUrl")
    Call<GetSkipUrlEntity> getSkipUrl(@Header("Authorization") String token,
                                      @Query("shareInfo") String shareInfo,
                                      @Query("userId") String userId);

    /**
     * Sends the auctionId together with the token header.
     */
    @POST("api/auctionDetail/getDoubleRed")
    Call<GetDoubleRedEntity> getDoubleRed(@Header("Authorization") String token,
                                          @Query("auctionId") String auctionId);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/nologin/auction/shuffling")
    Call<ShufflingEntity> getShuffling(@Header("Authorization") String token);

    /**
     * Filters by status with current and size paging.
     */
    @POST("api/coupon/list")
    Call<DiscountCouponEntity> getCouponList(@Header("Authorization") String token,
                                             @Query("status") String status,
                                             @Query("current") String current,
                                             @Query("size") String size);

    /**
     * Keyed by orderId; result as EntityForSimpleString.
     */
    @POST("api/coupon/getUseCount")
    Call<EntityForSimpleString> getUseCount(@Header("Authorization") String token,
                                            @Query("orderId") String orderId);

    /**
     * No token or arguments.
     */
    @POST("api/nologin/auction/hotSearch")
    Call<HotSearchEntity> getHotSearch();

    /**
     * Needs only the token; returns the same AuctionAuctionPageEntity as getAuctionAuctionPage
     * below.
     */
    @POST("api/nologin/auction/auctionEndRefresh")
    Call<AuctionAuctionPageEntity> auctionEndRefresh(@Header("Authorization") String token);

    /**
     * Adds userId to the token header.
     */
    @POST("api/nologin/auction/auctionHome")
    Call<AuctionAuctionPageEntity> getAuctionAuctionPage(@Header("Authorization") String token,
                                                         @Query("userId") String userId);

    /**
     * Same path and arguments as getAuthenticateParticulars; only the reply type differs.
     */
    @POST("api/nologin/auction/detailInfo")
    Call<MessageForSimple> auctionRecordInfodetail(@Header("Authorization") String token,
                                                   @Query("auctionId") String auctionId,
                                                   @Query("userId") String userId);

    /**
     * Sends regionId and amount with paging and a status filter.
     */
    @POST("api/coupon/listByTypeAndAmount")
    Call<CommodityPayDiscountCouponEntity> getListByTypeAndAmount(@Header("Authorization") String token,
                                                                  @Query("regionId") String regionId,
                                                                  @Query("amount") String amount,
                                                                  @Query("current") String current,
                                                                  @Query("size") String size,
                                                                  @Query("status") String status);

    /**
     * Sends goodsId and couponId; a null couponId drops that key.
     */
    @POST("api/mall/order/countOrderPay")
    Call<CountOrderPayEntity> countOrderPay(@Header("Authorization") String token,
                                            @Query("goodsId") String goodsId,
                                            @Query("couponId") String couponId);

    /**
     * Filters by displayArea and roomId with paging.
     */
    @POST("api/auction/listFuture")
    Call<MessageForList> listFuture(@Header("Authorization") String token,
                                    @Query("displayArea") String displayArea,
                                    @Query("roomId") String roomId,
                                    @Query("current") String current,
                                    @Query("size") String size);

    /**
     * The five-argument listToday overload, which posts to api/auction/listToday, not
     * todayHeatAuctionList. A three-argument call never reaches it.
     */
    @POST("api/auction/listToday")
    Call<MessageForSimple> listToday(@Header("Authorization") String token,
                                     @Query("displayArea") String displayArea,
                                     @Query("roomId") String roomId,
                                     @Query("current") String current,
                                     @Query("size") String size);

    /**
     * Keyed by mallOrderId, not orderId.
     */
    @POST("api/mallAuctionDetail/list")
    Call<MessageForSimple> mallAuctionDetail(@Header("Authorization") String token,
                                             @Query("mallOrderId") String mallOrderId);

    /**
     * Has no size key; only orderTypeQuery and current are sent.
     */
    @POST("api/mall/order/numberList")
    Call<AuctionParticularsAdapterEntity> mallOrderNumberList(@Header("Authorization") String token,
                                                              @Query("orderTypeQuery") String orderTypeQuery,
                                                              @Query("current") String current);

    /**
     * Posts to numberDetail by orderId.
     */
    @POST("api/mall/order/numberDetail")
    Call<BailmentAuctionParticularsEntity> bailmentAuctionParticulars(@Header("Authorization") String token,
                                                                      @Query("orderId") String orderId);

    /**
     * Every map entry becomes a query parameter through its toString(). Retrofit rejects null keys
     * or values in the map with an exception, and a HashMap gives no fixed key order. Example:
     * {"current": 1, "size": 10} yields ?current=1&size=10.
     */
    @POST("api/nologin/buyer/goods/list")
    Call<HomeCommodityListEntity> getHomeCommodityList(@Header("Authorization") String token,
                                                       @QueryMap Map<String, Object> map);

    /**
     * Same map rules as getHomeCommodityList, on the auction list path.
     */
    @POST("api/nologin/buyer/auction/list")
    Call<HomeCommodityListEntity> getGoodsAuctionList(@Header("Authorization") String token,
                                                      @QueryMap Map<String, Object> map);

    /**
     * Paged by current and size.
     */
    @POST("api/merchant/buyer/goods/part/list")
    Call<HomeCommodityListEntity> getGoodsPartList(@Header("Authorization") String token,
                                                   @Query("current") String current,
                                                   @Query("size") String size);

    /**
     * Needs only the token; result as BaseEntity.
     */
    @POST("api/merchant/buyer/goods/part/banner")
    Call<BaseEntity> getGoodsPartBanner(@Header("Authorization") String token);

    /**
     * Sends goodsName together with the token header.
     */
    @POST("api/merchant/buyer/goods/search")
    Call<FindGoodsEntity> getFindGoods(@Header("Authorization") String token,
                                       @Query("goodsName") String goodsName);

    /**
     * Needs only the token header.
     */
    @POST("api/merchant/buyer/center/info")
    Call<BuyerCenterInfoEntity> getBuyerCenterInfo(@Header("Authorization") String token);

    /**
     * Keyed by orderId; getOrderTwoPrepay gives the same reply type keyed by goodsId.
     */
    @POST("api/merchant/buyer/order/prepay")
    Call<OrderPrepayEntity> getOrderPrepay(@Header("Authorization") String token,
                                           @Query("orderId") String orderId);

    /**
     * Keyed by goodsId on the goods/prepay path.
     */
    @POST("api/merchant/buyer/order/goods/prepay")
    Call<OrderPrepayEntity> getOrderTwoPrepay(@Header("Authorization") String token,
                                              @Query("goodsId") String goodsId);

    /**
     * Shares its path with orderPaymentByBalance; the map uses String values here, and the reply
     * is read as PayEntity.
     */
    @POST("api/merchant/buyer/order/payment")
    Call<PayEntity> orderPayment(@Header("Authorization") String token,
                                 @QueryMap Map<String, String> map);

    /**
     * Same path and map type, but the reply is read as BaseEntity; the caller's choice of method
     * decides the parsing.
     */
    @POST("api/merchant/buyer/order/payment")
    Call<BaseEntity> orderPaymentByBalance(@Header("Authorization") String token,
                                           @QueryMap Map<String, String> map);

    /**
     * Sends goodsId together with the token header.
     */
    @POST("api/merchant/buyer/goods/details")
    Call<CommodityDetailsEntity> getGoodsDetails(@Header("Authorization") String token,
                                                 @Query("goodsId") String goodsId);

    /**
     * Paged by current and size for one goodsId.
     */
    @POST("api/merchant/buyer/goods/bid/list")
    Call<BidRecordListEntity> getGoodsBidList(@Header("Authorization") String token,
                                              @Query("current") String current,
                                              @Query("size") String size,
                                              @Query("goodsId") String goodsId);

    /**
     * Sends goodsId together with the token header.
     */
    @POST("api/merchant/buyer/goods/biding/info")
    Call<GoodsBidingInfoEntity> getGoodsBidingInfo(@Header("Authorization") String token,
                                                   @Query("goodsId") String goodsId);

    /**
     * Sends goodsId; result as BaseEntity.
     */
    @POST("api/merchant/buyer/goods/biding/result")
    Call<BaseEntity> goodsBidingResult(@Header("Authorization") String token,
                                       @Query("goodsId") String goodsId);

    /**
     * Sends beforePrice and price together as text.
     */
    @POST("api/merchant/buyer/goods/auction/bid")
    Call<BaseEntity> goodsAuctionBid(@Header("Authorization") String token,
                                     @Query("goodsId") String goodsId,
                                     @Query("beforePrice") String beforePrice,
                                     @Query("price") String price);

    /**
     * The report form is passed as a map; null values are rejected.
     */
    @POST("api/merchant/goodsTipOff/tipOff")
    Call<BaseEntity> goodsTipOff(@Header("Authorization") String token,
                                 @QueryMap Map<String, Object> map);

    /**
     * Paged by current and size.
     */
    @POST("api/merchant/buyer/goods/store/follows")
    Call<AttentionStoreListEntity> getStoreFollows(@Header("Authorization") String token,
                                                   @Query("current") String current,
                                                   @Query("size") String size);

    /**
     * Same arguments as storePass; only the path differs.
     */
    @POST("api/merchant/buyer/goods/store/focus")
    Call<BaseEntity> storeFocus(@Header("Authorization") String token,
                                @Query("mallId") String mallId);

    /**
     * Counterpart of storeFocus, with the same token and mallId arguments.
     */
    @POST("api/merchant/buyer/goods/store/pass")
    Call<BaseEntity> storePass(@Header("Authorization") String token,
                               @Query("mallId") String mallId);

    /**
     * Posts to store/style by mallId.
     */
    @POST("api/merchant/buyer/center/store/style")
    Call<StoreDetailsInfoEntity> storeDetailsInfo(@Header("Authorization") String token,
                                                  @Query("mallId") String mallId);

    /**
     * Filters are passed as a map; the same null rules apply.
     */
    @POST("api/merchant/buyer/center/store/goods/list")
    Call<StoreDetailsCommodityListEntity> storeDetailsCommodityList(@Header("Authorization") String token,
                                                                    @QueryMap Map<String, Object> map);

    /**
     * Map-based query for store appraisals.
     */
    @POST("api/merchant/buyer/center/store/appraise")
    Call<StoreAppraisListEntity> storeAppraise(@Header("Authorization") String token,
                                               @QueryMap Map<String, Object> map);


    /**
     * Filters are passed as a map.
     */
    @POST("api/merchant/buyer/order/orderList")
    Call<BuyerOrderListEntity> getBuyerOrderList(@Header("Authorization") String token,
                                                 @QueryMap Map<String, Object> map);

    /**
     * Paged list filtered by orderStatus.
     */
    @POST("api/merchant/orderAppraise/appraiseList")
    Call<BuyerEvaluateOrderListEntity> getAppraiselList(@Header("Authorization") String token,
                                                        @Query("current") String current,
                                                        @Query("size") String size,
                                                        @Query("orderStatus") String orderStatus);

    /**
     * Filters by answer with paging.
     */
    @POST("api/merchant/orderAppraise/getAppraiseByAnswer")
    Call<AppraiseByAnswerEntity> getAppraiseByAnswer(@Header("Authorization") String token,
                                                     @Query("current") String current,
                                                     @Query("size") String size,
                                                     @Query("answer") String answer);

    /**
     * The appraisal content is sent as a map of query values.
     */
    @POST("api/merchant/orderAppraise/appraise")
    Call<BaseEntity> orderAppraise(@Header("Authorization") String token,
                                   @QueryMap Map<String, Object> map);

    /**
     * Sends orderId together with the token header.
     */
    @POST("api/merchant/buyer/order/orderView")
    Call<BuyerOrderDetailsEntity> getBuyerOrderDetails(@Header("Authorization") String token,
                                                       @Query("orderId") String orderId);

    /**
     * Sends orderId together with the token header.
     */
    @POST("api/merchant/buyer/order/orderLogisticsInfo")
    Call<OrderLogisticsInfoEntity> orderLogisticsInfo(@Header("Authorization") String token,
                                                      @Query("orderId") String orderId);

    /**
     * answerContent goes out as URL-encoded query text, not in a body.
     */
    @POST("api/merchant/orderAppraise/answer")
    Call<BaseEntity> orderAppraiseAnswer(@Header("Authorization") String token,
                                         @Query("orderId") String orderId,
                                         @Query("answerContent") String answerContent);

    /**
     * Sends orderId together with the token header.
     */
    @POST("api/merchant/buyer/order/cancelOrder")
    Call<BaseEntity> buyerCancelOrder(@Header("Authorization") String token,
                                      @Query("orderId") String orderId);


    /**
     * Posts to the seller goods details path by goodsId; getGoodsDetails reads the buyer side.
     */
    @POST("api/merchant/seller/goods/details")
    Call<AuctionItemsDetailsEntity> anctionItemsDetails(@Header("Authorization") String token,
                                                        @Query("goodsId") String goodsId);

    /**
     * Posts to order/place by goodsId.
     */
    @POST("api/merchant/buyer/order/place")
    Call<BaseEntity> orderFixedOrder(@Header("Authorization") String token,
                                     @Query("goodsId") String goodsId);

    /**
     * Keyed by orderId.
     */
    @POST("api/merchant/buyer/order/remindSellerDeliver")
    Call<BaseEntity> buyerRemindSellerDeliver(@Header("Authorization") String token,
                                              @Query("orderId") String orderId);

    /**
     * Keyed by orderId.
     */
    @POST("api/merchant/buyer/order/buyerDeleteOrder")
    Call<BaseEntity> buyerDeleterOrder(@Header("Authorization") String token,
                                       @Query("orderId") String orderId);

    /**
     * Keyed by orderId.
     */
    @POST("api/merchant/buyer/order/buyerConfirmReceipt")
    Call<BaseEntity> buyerConfirmReceipt(@Header("Authorization") String token,
                                         @Query("orderId") String orderId);

    /**
     * Paged by current and size.
     */
    @POST("api/merchant/buyer/order/myOrderLogisticsList")
    Call<LogisticsListEntity> orderLogisticsList(@Header("Authorization") String token,
                                                 @Query("current") String current,
                                                 @Query("size") String size);

    /**
     * Keyed by orderId.
     */
    @POST("api/merchant/buyer/order/isRefund")
    Call<BaseEntity> buyerOrderIsRefund(@Header("Authorization") String token,
                                        @Query("orderId") String orderId);

    /**
     * Filters refunds by orderStatus.
     */
    @POST("api/merchant/buyer/order/refundList")
    Call<BuyerRefundOrderListEntity> getBuyerOrderRefundList(@Header("Authorization") String token,
                                                             @Query("current") String current,
                                                             @Query("size") String size,
                                                             @Query("orderStatus") String orderStatus);

    /**
     * Keyed by refundId, as are the refund calls below, so an order id passed here goes out under
     * the refundId key.
     */
    @POST("api/merchant/buyer/order/revokeRefundOrder")
    Call<BaseEntity> buyerRevokeRefundOrder(@Header("Authorization") String token,
                                            @Query("refundId") String refundId);

    /**
     * Keyed by refundId.
     */
    @POST("api/merchant/buyer/order/refundView")
    Call<BuyerRefundOrderDetailsEntity> getBuyerOrderRefundDetails(@Header("Authorization") String token,
                                                                   @Query("refundId") String refundId);

    /**
     * Keyed by refundId, unlike buyerRemindSellerDeliver, which uses orderId.
     */
    @POST("api/merchant/buyer/order/remindSellerReceive")
    Call<BaseEntity> buyerRemindSellerReceive(@Header("Authorization") String token,
                                              @Query("refundId") String refundId);


    /**
     * Sends carrier and logisticsNo for a refund.
     */
    @POST("api/merchant/buyer/order/saveLogisticsNo")
    Call<BaseEntity> buyerSaveLogisticsNo(@Header("Authorization") String token,
                                          @Query("refundId") String refundId,
                                          @Query("carrier") String carrier,
                                          @Query("logisticsNo") String logisticsNo);

    /**
     * The refund form is passed as a map.
     */
    @POST("api/merchant/buyer/order/refund")
    Call<BaseEntity> buyerOrderRefund(@Header("Authorization") String token,
                                      @QueryMap Map<String, Object> map);

    /**
     * Shares its path with ruleByKey below, reading KnowWebEntity instead of MessageForSimple.
     */
    @POST("api/nologin/sys/ruleByKey")
    Call<KnowWebEntity> KnowWebKey(@Query("ruleKey") String ruleKey);

    /**
     * Same path and key as KnowWebKey.
     */
    @POST("api/nologin/sys/ruleByKey")
    Call<MessageForSimple> ruleByKey(@Query("ruleKey") String ruleKey);


    /**
     * Sends sysConfigKey; result as EntityForSimpleString.
     */
    @POST("api/nologin/sys/key")
    Call<EntityForSimpleString> syskey(@Query("sysConfigKey") String sysConfigKey);

    /**
     * Paged by current and size.
     */
    @POST("api/auction/invest/order/page")
    Call<BailmentInvestmentEntity> getBailmentInvest(@Header("Authorization") String token,
                                                     @Query("current") String current,
                                                     @Query("size") String size);

    /**
     * The three calls below also take auctionInvestOrderId as their key.
     */
    @POST("api/auction/invest/order/info")
    Call<TearningsInfoEntity> getTearningsInfo(@Header("Authorization") String token,
                                               @Query("auctionInvestOrderId") String auctionInvestOrderId);

    /**
     * Adds current and size paging to the order id.
     */
    @POST("api/auction/invest/order/details")
    Call<InvestDetailsEntity> getInvestDetails(@Header("Authorization") String token,
                                               @Query("auctionInvestOrderId") String auctionInvestOrderId,
                                               @Query("current") String current,
                                               @Query("size") String size);

    /**
     * Sends money as text.
     */
    @POST("api/auction/invest/order/withdrawal")
    Call<WithdrawalEntity> getWithdrawal(@Header("Authorization") String token,
                                         @Query("auctionInvestOrderId") String auctionInvestOrderId,
                                         @Query("money") String money);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/activity/helped")
    Call<HelpedEntity> getHelped(@Header("Authorization") String token);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/xxkd/home/page/auspicious/info")
    Call<HeavenAuspiciousEntity> getAuspiciousInfo(@Header("Authorization") String token);

    /**
     * Keyed by auctionOrderId; returns the same SignEntity as getSign.
     */
    @POST("api/activity/lucky/draw")
    Call<SignEntity> getDraw(@Header("Authorization") String token,
                             @Query("auctionOrderId") String auctionOrderId);

    /**
     * Keyed by auctionInvestOrderId.
     */
    @POST("api/auction/invest/order/sign")
    Call<SignEntity> getSign(@Header("Authorization") String token,
                             @Query("auctionInvestOrderId") String auctionInvestOrderId);

    /**
     * Needs only the token; playBuy also returns GameHomeEntity.
     */
    @POST("api/xxkd/home/page/info")
    Call<GameHomeEntity> gameHome(@Header("Authorization") String token);

    /**
     * Sends auspiciousId and rewardId.
     */
    @POST("api/xxkd/home/page/auspicious/exchange")
    Call<BaseEntity> toAuspiciousExchange(@Header("Authorization") String token,
                                          @Query("auspiciousId") String auspiciousId,
                                          @Query("rewardId") String rewardId);

    /**
     * Sends shopStyle together with the token header.
     */
    @POST("api/xxkd/home/page/shop/style/upgrade")
    Call<UpgradeEntity> upgrade(@Header("Authorization") String token,
                                @Query("shopStyle") String shopStyle);

    /**
     * Needs only the token; result as BaseEntity.
     */
    @POST("api/xxkd/home/page/openShop")
    Call<BaseEntity> openShop(@Header("Authorization") String token);

    /**
     * Keyed by windowNumber.
     */
    @POST("api/xxkd/play/warehouse/in")
    Call<InStorageEntity> warehouseIn(@Header("Authorization") String token,
                                      @Query("windowNumber") String windowNumber);

    /**
     * Keyed by playId, returning GameHomeEntity.
     */
    @POST("api/xxkd/play/buy")
    Call<GameHomeEntity> playBuy(@Header("Authorization") String token,
                                 @Query("playId") String playId);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/home/page/subsidy/receive")
    Call<BaseEntity> getSubsidyReceive(@Header("Authorization") String token);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/reward/sign/info")
    Call<SignInfoEntity> signInfo(@Header("Authorization") String token);

    /**
     * Sends signDate as text in whatever form the caller builds.
     */
    @POST("api/xxkd/reward/sign/clock")
    Call<SignClockEntity> signClock(@Header("Authorization") String token,
                                    @Query("signDate") String signDate);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/task/list")
    Call<TaskListEntity> getTaskList(@Header("Authorization") String token);

    /**
     * Keyed by taskId.
     */
    @POST("api/xxkd/task/experience")
    Call<BaseEntity> getExperience(@Header("Authorization") String token,
                                   @Query("taskId") String taskId);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/reward/draw/info")
    Call<DrawInfoEntity> drawInfo(@Header("Authorization") String token);

    /**
     * Needs only the token; result as BaseEntity.
     */
    @POST("api/xxkd/reward/draw/lottery")
    Call<BaseEntity> drawLottery(@Header("Authorization") String token);

    /**
     * Keyed by drawId.
     */
    @POST("api/xxkd/reward/draw/grant")
    Call<BaseEntity> drawGrant(@Header("Authorization") String token,
                               @Query("drawId") String drawId);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/play/warehouse/info")
    Call<WarehouseInfoEntity> warehouseInfo(@Header("Authorization") String token);

    /**
     * Sends two window numbers, from and to.
     */
    @POST("api/xxkd/play/operation")
    Call<MobileEntity> playOperation(@Header("Authorization") String token,
                                     @Query("windowNumberFrom") String windowNumberFrom,
                                     @Query("windowNumberTo") String windowNumberTo);

    /**
     * Keyed by playId.
     */
    @POST("api/xxkd/play/warehouse/out")
    Call<TakeOutEntity> warehouseOut(@Header("Authorization") String token,
                                     @Query("playId") String playId);

    /**
     * Keyed by windowNumber.
     */
    @POST("api/xxkd/play/recovery")
    Call<RecyclingEntity> playRecovery(@Header("Authorization") String token,
                                       @Query("windowNumber") String windowNumber);


    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/reward/get/offLineIncome")
    Call<BaseEntity> getToffLineIncome(@Header("Authorization") String token);

    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/play/store/plays")
    Call<StorePlaysEntity> storePlays(@Header("Authorization") String token);


    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/reward/draw/receive")
    Call<DrawReceiveEntity> getDrawReceive(@Header("Authorization") String token);


    /**
     * Needs only the token header.
     */
    @POST("api/xxkd/home/page/windowPlayInfo")
    Call<WindowPlayInfoEntity> getWindowPlayInfo(@Header("Authorization") String token);


    /**
     * Sends invitationCode; null leaves it out.
     */
    @POST("api/mango/vip/card")
    Call<MangoCardEntity> getMangoCard(@Header("Authorization") String token,
                                       @Query("invitationCode") String invitationCode);

    /**
     * Shares its path and keys with buyAlMangoCard; this form reads BaseEntity.
     */
    @POST("api/mango/vip/getCard")
    Call<BaseEntity> buyMangoCard(@Header("Authorization") String token,
                                  @Query("payPassWord") String payPassWord,
                                  @Query("type") String type,
                                  @Query("invitationCode") String invitationCode);

    /**
     * Same request as buyMangoCard, but the reply is read as MangoPayAlEntity.
     */
    @POST("api/mango/vip/getCard")
    Call<MangoPayAlEntity> buyAlMangoCard(@Header("Authorization") String token,
                                          @Query("payPassWord") String payPassWord,
                                          @Query("type") String type,
                                          @Query("invitationCode") String invitationCode);

    /**
     * Posts to earnings with only the token header.
     */
    @POST("api/spell/make/earnings")
    Call<MakeHeadEntity> getMakeHead(@Header("Authorization") String token);

    /**
     * Filtered by type with paging.
     */
    @POST("api/spell/make/records")
    Call<MakeRecordsEntity> getMakeRecords(@Header("Authorization") String token,
                                           @Query("type") String type,
                                           @Query("current") String current,
                                           @Query("size") String size);

    /**
     * Filtered by type with paging.
     */
    @POST("api/spell/make/earningsDetails")
    Call<EarningsParticularsEntity> getEarningsDetails(@Header("Authorization") String token,
                                                       @Query("type") String type,
                                                       @Query("current") String current,
                                                       @Query("size") String size);

    /**
     * Filtered by requiredNumber with paging.
     */
    @POST("api/spell/make/groupsWork")
    Call<GroupsWorkEntity> getGroupsWork(@Header("Authorization") String token,
                                         @Query("requiredNumber") String requiredNumber,
                                         @Query("current") String current,
                                         @Query("size") String size);


    /**
     * Sends cardNo and password as query keys.
     */
    @POST("api/mango/vip/bound")
    Call<BoundMangoCardEntity> boundMangoCard(@Header("Authorization") String token,
                                              @Query("cardNo") String cardNo,
                                              @Query("password") String password);

    /**
     * Sends code and returns the same type as boundMangoCard.
     */
    @POST("api/mango/vip/activation")
    Call<BoundMangoCardEntity> activationMangoCard(@Header("Authorization") String token,
                                                   @Query("code") String code);

    /**
     * The token here is a query key named token, not the Authorization header, so no header is
     * sent.
     */
    @POST("api/nologin/oneClick")
    Call<MessageForSimple> oneClick(@Query("token") String token,
                                    @Query("registerSource") String registerSource,
                                    @Query("registerChannel") String registerChannel);

    /**
     * Filtered by type with paging.
     */
    @POST("api/spell/make/order/list")
    Call<MakeListEntity> getMakeList(@Header("Authorization") String token,
                                     @Query("type") String type,
                                     @Query("current") String current,
                                     @Query("size") String size);

    /**
     * Keyed by spellMakeOrderId.
     */
    @POST("api/spell/make/order/info")
    Call<MakeParticularsEntity> getMakeParticulars(@Header("Authorization") String token,
                                                   @Query("spellMakeOrderId") String spellMakeOrderId);


    /**
     * Needs only the token header.
     */
    @POST("api/spell/make/goods/image")
    Call<MakePictureEntity> getMakePicture(@Header("Authorization") String token);

    /**
     * Paged by current and size.
     */
    @POST("api/spell/make/goods/list")
    Call<BeginEntity> getBeginList(@Header("Authorization") String token,
                                   @Query("current") String current,
                                   @Query("size") String size);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/spell/make/order/isExperienceFlagAndToast")
    Call<ExperienceFlagEntity> getExperienceFlag(@Header("Authorization") String token);

    /**
     * Needs only the token; result as BaseEntity.
     */
    @POST("api/spell/make/order/charge/value")
    Call<BaseEntity> energySupplement(@Header("Authorization") String token);

    /**
     * Shares its path and keys with buyMangoAlPay; this form reads BaseEntity.
     */
    @POST("api/spell/make/order/buy")
    Call<BaseEntity> buyMango(@Header("Authorization") String token,
                              @Query("payType") String payType,
                              @Query("number") String number,
                              @Query("money") String money,
                              @Query("payPassWord") String payPassWord);

    /**
     * Same request as buyMango, but the reply is read as MangoPayAlEntity.
     */
    @POST("api/spell/make/order/buy")
    Call<MangoPayAlEntity> buyMangoAlPay(@Header("Authorization") String token,
                                         @Query("payType") String payType,
                                         @Query("number") String number,
                                         @Query("money") String money,
                                         @Query("payPassWord") String payPassWord);

    /**
     * Shares its path and keys with makeAlPay; this form reads MakePayEntity.
     */
    @POST("api/spell/make/order/pay")
    Call<MakePayEntity> makePay(@Header("Authorization") String token,
                                @Query("orderDetailId") String orderDetailId,
                                @Query("payType") String payType,
                                @Query("payPassWord") String payPassWord);

    /**
     * Same request as makePay, but the reply is read as MakeAlEntity.
     */
    @POST("api/spell/make/order/pay")
    Call<MakeAlEntity> makeAlPay(@Header("Authorization") String token,
                                 @Query("orderDetailId") String orderDetailId,
                                 @Query("payType") String payType,
                                 @Query("payPassWord") String payPassWord);

    /**
     * Keyed by spellMakeGoodsId.
     */
    @POST("api/spell/make/order/open/group")
    Call<TakeEntity> toBegin(@Header("Authorization") String token,
                             @Query("spellMakeGoodsId") String spellMakeGoodsId);

    /**
     * Adds theRules to the goods id.
     */
    @POST("api/spell/make/order/virtual/group")
    Call<BaseEntity> toGoldenBegin(@Header("Authorization") String token,
                                   @Query("spellMakeGoodsId") String spellMakeGoodsId,
                                   @Query("theRules") String theRules);

    /**
     * Keyed by spellMakeOrderId.
     */
    @POST("api/spell/make/order/guarantee/group")
    Call<TakeEntity> toMake(@Header("Authorization") String token,
                            @Query("spellMakeOrderId") String spellMakeOrderId);

    /**
     * Overloaded with the next method on the same path; two arguments send no parentId.
     */
    @POST("api/spell/make/order/take/group")
    Call<TakeEntity> toTake(@Header("Authorization") String token,
                            @Query("spellMakeOrderId") String spellMakeOrderId);

    /**
     * Three arguments add parentId; passing null gives the same URL as the two-argument form.
     */
    @POST("api/spell/make/order/take/group")
    Call<TakeEntity> toTake(@Header("Authorization") String token,
                            @Query("spellMakeOrderId") String spellMakeOrderId,
                            @Query("parentId") String parentId);

    /**
     * Mixes a map with explicit current and size. Retrofit appends rather than replaces, so a map
     * that also holds "current" sends that key twice.
     */
    @POST("api/merchant/seller/goods/list")
    Call<AuctionItemsListEntity> getAuctionItemsList(@Header("Authorization") String token,
                                                     @QueryMap Map<String, Object> map, @Query("current") String current,
                                                     @Query("size") String size);

    /**
     * Shares its argument shape with saveAuctionItems; the path alone differs, release versus
     * preserve.
     */
    @POST("api/merchant/seller/goods/release")
    Call<BaseEntity> issueAuctionItems(@Header("Authorization") String token,
                                       @QueryMap Map<String, Object> map);

    /**
     * Posts to preserve with the same map form.
     */
    @POST("api/merchant/seller/goods/preserve")
    Call<BaseEntity> saveAuctionItems(@Header("Authorization") String token,
                                      @QueryMap Map<String, Object> map);

    /**
     * The action is passed as a map.
     */
    @POST("api/merchant/seller/goods/handle")
    Call<BaseEntity> goodsHandle(@Header("Authorization") String token,
                                 @QueryMap Map<String, Object> map);

    /**
     * Keyed by goodsType.
     */
    @POST("api/merchant/seller/goods/mall/preset")
    Call<StorePresetInfoEntity> getStorePresetInfo(@Header("Authorization") String token,
                                                   @Query("goodsType") String goodsType);

    /**
     * Returns SellerOrderListEntity, the same type as sellerOrderRefundList.
     */
    @POST("api/merchant/seller/order/orderList")
    Call<SellerOrderListEntity> getSellerOrderList(@Header("Authorization") String token,
                                                   @QueryMap Map<String, Object> map);

    /**
     * Keyed by refundId despite the order path.
     */
    @POST("api/merchant/seller/order/confirmReceipt")
    Call<BaseEntity> sellerOrderConfirmReceipt(@Header("Authorization") String token,
                                               @Query("refundId") String refundId);

    /**
     * Returns SellOrderDetailsEntity, the same type as sellerOrderRefundDetails.
     */
    @POST("api/merchant/seller/order/orderView")
    Call<SellOrderDetailsEntity> sellerOrderDetails(@Header("Authorization") String token,
                                                    @Query("orderId") String orderId);

    /**
     * Map-based refund list.
     */
    @POST("api/merchant/seller/order/refundList")
    Call<SellerOrderListEntity> sellerOrderRefundList(@Header("Authorization") String token,
                                                      @QueryMap Map<String, Object> map);

    /**
     * Keyed by refundId.
     */
    @POST("api/merchant/seller/order/refundView")
    Call<SellOrderDetailsEntity> sellerOrderRefundDetails(@Header("Authorization") String token,
                                                          @Query("refundId") String refundId);

    /**
     * The decision is passed as a map.
     */
    @POST("api/merchant/seller/order/handleRefund")
    Call<BaseEntity> sellerOrderHandleRefund(@Header("Authorization") String token,
                                             @QueryMap Map<String, Object> map);

    /**
     * Keyed by orderId.
     */
    @POST("api/merchant/seller/order/sellerDeleteOrder")
    Call<BaseEntity> sellerDeleteOrder(@Header("Authorization") String token,
                                       @Query("orderId") String orderId);

    /**
     * Keyed by refundId.
     */
    @POST("api/merchant/seller/order/remindBuyerDeliver")
    Call<BaseEntity> sellerRemindBuyerDeliver(@Header("Authorization") String token,
                                              @Query("refundId") String refundId);

    /**
     * Keyed by orderId, unlike sellerRemindBuyerDeliver.
     */
    @POST("api/merchant/seller/order/remindBuyerReceive")
    Call<BaseEntity> sellerRemindBuyerReceive(@Header("Authorization") String token,
                                              @Query("orderId") String orderId);

    /**
     * Sends carrier and logisticsNo for an order.
     */
    @POST("api/merchant/seller/order/saveOrderLogisticsNo")
    Call<BaseEntity> sellerSaveOrderLogisticsNo(@Header("Authorization") String token,
                                                @Query("orderId") String orderId,
                                                @Query("carrier") String carrier,
                                                @Query("logisticsNo") String logisticsNo);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/info")
    Call<SellerInformationEntity> sellerInformation(@Header("Authorization") String token);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/examine/info")
    Call<SellerExamineInfoEntity> sellerExamineInfo(@Header("Authorization") String token);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/category")
    Call<CategoryEntity> getCateGory(@Header("Authorization") String token);

    /**
     * Sends type together with the token header.
     */
    @POST("api/merchant/seller/center/agreement")
    Call<BaseEntity> getAgreement(@Header("Authorization") String token,
                                  @Query("type") String type);

    /**
     * Sends a token on a nologin path.
     */
    @POST("api/nologin/seller/merchant/agreement")
    Call<BaseEntity> getUserAgreement(@Header("Authorization") String token);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/settled/draft")
    Call<EnterInfoDetailsEntity> enterDraft(@Header("Authorization") String token);

    /**
     * Nine form values go out as query keys; image values are passed as text the caller supplies,
     * not as uploaded files.
     */
    @POST("api/merchant/seller/center/settled/submit")
    Call<EnterInfoEntity> enterSubmit(@Header("Authorization") String token,
                                      @Query("mallType") String mallType,
                                      @Query("mallName") String mallName,
                                      @Query("categoryId") String categoryId,
                                      @Query("realName") String realName,
                                      @Query("identityNo") String identityNo,
                                      @Query("frontImage") String frontImage,
                                      @Query("backImage") String backImage,
                                      @Query("holdImage") String holdImage,
                                      @Query("licenseImage") String licenseImage);

    /**
     * Posts to settled/confirm by id.
     */
    @POST("api/merchant/seller/center/settled/confirm")
    Call<PayInfoEntity> getPayInfo(@Header("Authorization") String token,
                                   @Query("id") String id);

    /**
     * Shares its path and keys with stortPayMentBalance; this form reads PayEntity.
     */
    @POST("api/merchant/seller/center/settled/payment")
    Call<PayEntity> stortPayMent(@Header("Authorization") String token,
                                 @Query("id") String id,
                                 @Query("price") String price,
                                 @Query("payType") String payType,
                                 @Query("payPassWord") String payPassWord,
                                 @Query("paySource") String paySource);

    /**
     * Same request as stortPayMent, but the reply is read as BaseEntity.
     */
    @POST("api/merchant/seller/center/settled/payment")
    Call<BaseEntity> stortPayMentBalance(@Header("Authorization") String token,
                                         @Query("id") String id,
                                         @Query("price") String price,
                                         @Query("payType") String payType,
                                         @Query("payPassWord") String payPassWord,
                                         @Query("paySource") String paySource);

    /**
     * Sends price together with the token header.
     */
    @POST("api/merchant/seller/center/deposit/prepay")
    Call<PayInfoEntity> cashDepositPrepay(@Header("Authorization") String token,
                                          @Query("price") String price);

    /**
     * Shares its path with cashDepositPayBalance; reads PayEntity.
     */
    @POST("api/merchant/seller/center/deposit/payment")
    Call<PayEntity> cashDepositPay(@Header("Authorization") String token,
                                   @QueryMap Map<String, Object> map);

    /**
     * Same map request, read as BaseEntity.
     */
    @POST("api/merchant/seller/center/deposit/payment")
    Call<BaseEntity> cashDepositPayBalance(@Header("Authorization") String token,
                                           @QueryMap Map<String, Object> map);

    /**
     * Paged by current and size.
     */
    @POST("api/merchant/seller/center/deposit/record")
    Call<PaymentListEntity> getPaymentList(@Header("Authorization") String token,
                                           @Query("current") String current,
                                           @Query("size") String size);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/papers/info")
    Call<MaterialInfoEntity> getMaterialInfo(@Header("Authorization") String token);

    /**
     * Map-based submission.
     */
    @POST("api/merchant/seller/center/papers/submit")
    Call<BaseEntity> materialSubmitInfo(@Header("Authorization") String token,
                                        @QueryMap Map<String, Object> map);

    /**
     * Relative path, resolved under the base URL's path.
     */
    @POST("api/merchant/seller/center/store/info")
    Call<StoreInfoEntity> getStoreInfo(@Header("Authorization") String token);

    /**
     * The leading slash makes Retrofit resolve against the host root, dropping any path on the
     * base URL; with a base path of just "/", it matches getStoreInfo's URL but reads
     * SellerStoreSetInfoEntity.
     */
    @POST("/api/merchant/seller/center/store/info")
    Call<SellerStoreSetInfoEntity> getSellerStoreSetInfo(@Header("Authorization") String token);

    /**
     * Map-based update.
     */
    @POST("api/merchant/seller/center/store/revise")
    Call<BaseEntity> storeRevise(@Header("Authorization") String token,
                                 @QueryMap Map<String, Object> map);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/merchant/seller/center/assets/info")
    Call<StoreAssetsInfoEntity> getStroeAssetsInfo(@Header("Authorization") String token);

    /**
     * Map filters plus explicit paging; duplicate keys are appended, as with getAuctionItemsList.
     */
    @POST("api/merchant/seller/center/assets/details")
    Call<StoreAssetsDetailsEntity> getStoreAssetsDetails(@Header("Authorization") String token,
                                                         @QueryMap Map<String, Object> map,
                                                         @Query("current") String current,
                                                         @Query("size") String size);

    /**
     * Sends amount and payPassWord.
     */
    @POST("api/merchant/seller/center/withdraw")
    Call<BaseEntity> sellerCenterWithdraw(@Header("Authorization") String token,
                                          @Query("amount") String amount,
                                          @Query("payPassWord") String payPassWord);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/im/getToken")
    Call<ImTokenEntity> getImToken(@Header("Authorization") String token);

    /**
     * Sends userId together with the token header.
     */
    @POST("api/im/getUserinfo")
    Call<ImUserInfoEntity> getImUserInfo(@Header("Authorization") String token,
                                         @Query("userId") String userId);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/im/getCustomerServiceUserId")
    Call<CustomerServiceUserIdEntity> getServiceUserId(@Header("Authorization") String token);

    /**
     * Keyed by imId.
     */
    @POST("api/im/store/token")
    Call<StoreImTokenEntity> getStoreImToken(@Header("Authorization") String token,
                                             @Query("imId") String imId);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/identification/artwork/home")
    Call<ArtworkHomeEntity> getArtworkHome(@Header("Authorization") String token);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/identification/artwork/classify/image")
    Call<SendAuthenticateTypeEntity> getSendAuthenticateType(@Header("Authorization") String token);

    /**
     * Seven artwork fields as query text; sendAuthenticateAgain adds orderNo.
     */
    @POST("api/identification/artwork/initiate")
    Call<SendAuthenticateEntity> sendAuthenticate(@Header("Authorization") String token,
                                                  @Query("classifyId") String classifyId,
                                                  @Query("artworkName") String artworkName,
                                                  @Query("detailsImage") String detailsImage,
                                                  @Query("coverImage") String coverImage,
                                                  @Query("certificateImage") String certificateImage,
                                                  @Query("specification") String specification,
                                                  @Query("description") String description);

    /**
     * Same fields plus orderNo at the end.
     */
    @POST("api/identification/artwork/again")
    Call<SendAuthenticateEntity> sendAuthenticateAgain(@Header("Authorization") String token,
                                                       @Query("classifyId") String classifyId,
                                                       @Query("artworkName") String artworkName,
                                                       @Query("detailsImage") String detailsImage,
                                                       @Query("coverImage") String coverImage,
                                                       @Query("certificateImage") String certificateImage,
                                                       @Query("specification") String specification,
                                                       @Query("description") String description,
                                                       @Query("orderNo") String orderNo);

    /**
     * Filtered by type and userId with paging.
     */
    @POST("api/identification/artwork/list")
    Call<AuthenticateAuctionEntity> getArtworkList(@Header("Authorization") String token,
                                                   @Query("type") String type,
                                                   @Query("current") String current,
                                                   @Query("size") String size,
                                                   @Query("userId") String userId);

    /**
     * Keyed by orderNo.
     */
    @POST("api/identification/artwork/info")
    Call<AuthenticateParticularsEntity> getArtworkInfo(@Header("Authorization") String token,
                                                       @Query("orderNo") String orderNo);

    /**
     * Keyed by orderNo.
     */
    @POST("api/identification/artwork/orderInfo")
    Call<OnAuctionParticularsEntity> getArtworkOrderInfo(@Header("Authorization") String token,
                                                         @Query("orderNo") String orderNo);

    /**
     * Sends orderNo and userId.
     */
    @POST("api/identification/artwork/userInfo")
    Call<ArtworkUserInfoEntity> getArtworkUserInfo(@Header("Authorization") String token,
                                                   @Query("orderNo") String orderNo,
                                                   @Query("userId") String userId);

    /**
     * Keyed by orderNo.
     */
    @POST("api/identification/artwork/cancel")
    Call<BaseEntity> getArtworkCancel(@Header("Authorization") String token,
                                      @Query("orderNo") String orderNo);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/identification/artwork/carrier")
    Call<LogisticsCompanyEntity> getArtworkCarrier(@Header("Authorization") String token);

    /**
     * The leading slash resolves against the host root; it carries the same four keys as
     * getArtworkLogisticsInfo.
     */
    @POST("/api/identification/artwork/logistics")
    Call<BaseEntity> artworkLogistics(@Header("Authorization") String token,
                                      @Query("orderNo") String orderNo,
                                      @Query("logisticsName") String logisticsName,
                                      @Query("logisticsNo") String logisticsNo,
                                      @Query("logisticsOrder") String logisticsOrder);

    /**
     * Same keys as artworkLogistics, read as EntityForSimpleString.
     */
    @POST("api/identification/artwork/logisticsInfo")
    Call<EntityForSimpleString> getArtworkLogisticsInfo(@Header("Authorization") String token,
                                                        @Query("orderNo") String orderNo,
                                                        @Query("logisticsName") String logisticsName,
                                                        @Query("logisticsNo") String logisticsNo,
                                                        @Query("logisticsOrder") String logisticsOrder);

    /**
     * Keyed by orderNo.
     */
    @POST("api/identification/artwork/whether")
    Call<ArtworkWhetherEntity> artworkWhether(@Header("Authorization") String token,
                                              @Query("orderNo") String orderNo);

    /**
     * Sends consignmentPrice and detailsImage.
     */
    @POST("api/identification/artwork/consignment")
    Call<PlatformAuctionEntity> artworkConsignment(@Header("Authorization") String token,
                                                   @Query("orderNo") String orderNo,
                                                   @Query("consignmentPrice") String consignmentPrice,
                                                   @Query("detailsImage") String detailsImage);

    /**
     * Sends a new consignmentPrice.
     */
    @POST("api/identification/artwork/depreciate")
    Call<BaseEntity> artworkDepreciate(@Header("Authorization") String token,
                                       @Query("orderNo") String orderNo,
                                       @Query("consignmentPrice") String consignmentPrice);

    /**
     * Posts to reloadMall; returns the same type as undoAuction.
     */
    @POST("api/mall/order/reloadMall")
    Call<UndoAuctionEntity> anewAuction(@Header("Authorization") String token,
                                        @Query("orderId") String orderId);

    /**
     * Keyed by orderId.
     */
    @POST("api/mall/order/closeOrder")
    Call<MessageForSimple> closeOrder(@Header("Authorization") String token,
                                      @Query("orderId") String orderId);

    /**
     * Posts to api/mall/order/cancel.
     */
    @POST("api/mall/order/cancel")
    Call<UndoAuctionEntity> undoAuction(@Header("Authorization") String token,
                                        @Query("orderId") String orderId);

    /**
     * Keyed by orderId.
     */
    @POST("api/mall/order/applyMailing")
    Call<EntityForSimpleString> applyMailing(@Header("Authorization") String token,
                                             @Query("orderId") String orderId);

    /**
     * Filters by goodsType and categoryId with paging.
     */
    @POST("api/nologin/mall/goodsInfo/mallList")
    Call<OutrightPurchaseEntity> getMallList(@Header("Authorization") String token,
                                             @Query("current") String current,
                                             @Query("size") String size,
                                             @Query("goodsType") String goodsType,
                                             @Query("categoryId") String categoryId);

    /**
     * Same path as goodsInfodetail, with paging added.
     */
    @POST("api/nologin/mall/goodsInfo/detail")
    Call<OutrightPurchaseParticularsEntity> getOutrightPurchaseDetail(@Header("Authorization") String token,
                                                                      @Query("goodsId") String goodsId,
                                                                      @Query("current") String current,
                                                                      @Query("size") String size);

    /**
     * Needs only the Authorization header.
     */
    @POST("api/nologin/mall/goodsInfo/hot/list")
    Call<FaddishGoodsEntity> faddishGoods(@Header("Authorization") String token);

    /**
     * Shares its path with integralBannerPageList; this form sends no token.
     */
    @POST("api/nologin/banner/pageList")
    Call<MainFragmentHeadEntity> pageList(@Query("positionId") String positionId);

    /**
     * Adds paging and the token.
     */
    @POST("api/nologin/banner/pageList")
    Call<ShopBannerEntity> integralBannerPageList(@Header("Authorization") String token,
                                                  @Query("size") String size,
                                                  @Query("current") String current,
                                                  @Query("positionId") String positionId);

    /**
     * Keyed by bannerId.
     */
    @POST("api/nologin/banner/display/zone")
    Call<ZoneEntity> getZone(@Header("Authorization") String token,
                             @Query("bannerId") String bannerId);

    /**
     * Keyed by orderId.
     */
    @POST("api/mall/order/mallNumber")
    Call<AnewEntity> mallNumber(@Header("Authorization") String token,
                                @Query("orderId") String orderId);


    /**
     * Sends a form-encoded body with a single field base64Pic; its value is URL-encoded, so "+"
     * and "/" are percent-encoded, and a null value drops the field.
     */
    @POST("oss/upload")
    @FormUrlEncoded
    Call<MessageForSimple> upload(@Header("Authorization") String token,
                                  @Field("base64Pic") String base64Pic);


    /**
     * Each map entry becomes one multipart part named by its key, using that RequestBody's content
     * type; null values are rejected, and an empty map fails because a multipart body needs at
     * least one part.
     */
    @POST("oss/uploadMobileFileList")
    @Multipart
    Call<MessageForListString> uploadMobileFileList(@Header("Authorization") String token,
                                                    @PartMap Map<String, RequestBody> partMap);
}
