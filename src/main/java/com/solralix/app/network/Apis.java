/*
 * Declares every HTTP endpoint the app calls as a Retrofit interface. Each annotation takes a
 * relative path from WebConstants, and AppRetrofit turns this one interface into several proxies
 * bound to different base URLs, so the same method reaches the main host or the store host
 * depending on which proxy it is called on. Calls that carry a session token put it in the header
 * named by WebConstants.HEADER_TOKEN, and several endpoints have a token-free overload on the same
 * path for guests. Bodies and replies go through the Gson setup in AppRetrofit, and a returned
 * Call does nothing until it is executed or enqueued, usually through NetworkUtil.enqueueCall.
 */
package com.solralix.app.network;

import com.solralix.app.model.general.BrandInside;
import com.solralix.app.model.general.BusinessTypeItem;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.CategoryProduct;
import com.solralix.app.model.general.Filter;
import com.solralix.app.model.general.OrderItemResult;
import com.solralix.app.model.general.OrderItems;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.general.OrderResult;
import com.solralix.app.model.general.OtpToken;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.PageItemInside;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductFilter;
import com.solralix.app.model.general.ProductMap;
import com.solralix.app.model.general.ProductResult;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.ShoppingCart;
import com.solralix.app.model.general.SignInBody;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.SliderInside;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreCartData;
import com.solralix.app.model.general.StoreGroup;
import com.solralix.app.model.general.StorePageItem;
import com.solralix.app.model.general.StoreProductFilter;
import com.solralix.app.model.general.StoreShoppingCart;
import com.solralix.app.model.general.StoryGroup;
import com.solralix.app.model.general.User;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.model.response.ArrayListResponse;
import com.solralix.app.model.response.BrandResponse;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.response.PageItemResponse;
import com.solralix.app.model.response.SliderResponse;
import com.solralix.app.model.response.StoreResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit Declaration for all the Apis calls
 */

public interface Apis {

    /**
     * SliderInside is decoded by the parser AppRetrofit registers for that type, not by plain
     * field reflection.
     */
    @GET(WebConstants.METHOD_SLIDERS)
    Call<SliderResponse<SliderInside>> getSliders();

    /**
     * The data object's properties become map keys, and each value is parsed as a
     * BusinessTypeItem.
     */
    @GET(WebConstants.METHOD_BUSINESS_TYPES)
    Call<ObjectResponse<Map<String, BusinessTypeItem>>> getBusinessTypes();

    @GET(WebConstants.METHOD_REGIONS)
    Call<ArrayListResponse<RegionItem>> getRegions();

    /**
     * The path is a literal rather than a WebConstants entry. With Void, Retrofit discards the
     * reply, so response.body() is null even on success, and NetworkUtil.enqueueCall reports such
     * a reply through onFailure.
     */
    @GET("search_suggestion") Call<Void> getSearchSuggestions();

    @GET(WebConstants.METHOD_TOP_SEARCH) Call<ListResponse<String>> getTopSearch();

    /**
     * Reply handling is the same Void case as getSearchSuggestions, and the literal equals
     * WebConstants.METHOD_PROFILE.
     */
    @GET("profile") Call<Void> profile();

    /**
     * BrandInside is decoded by the registered brand parser.
     */
    @GET(WebConstants.METHOD_BRANDS) Call<BrandResponse<BrandInside>> getBrands();

    @GET(WebConstants.METHOD_HOME_PRODUCTS) Call<ListResponse<CategoryProduct>> getHomePage();

    /**
     * Gson writes the filter's fields with the dash naming policy, so a field named pageNo goes
     * out as page-no, and null fields are sent as explicit nulls.
     */
    @POST(WebConstants.METHOD_CATEGORY_PRODUCTS)
    Call<ObjectResponse<ProductResult>> getCategoryProducts(@Body ProductFilter filter);

    /**
     * Same request and reply shape as getCategoryProducts, on a different path.
     */
    @POST(WebConstants.METHOD_BRAND_PRODUCTS)
    Call<ObjectResponse<ProductResult>> getBrandProducts(@Body ProductFilter filter);

    @POST(WebConstants.METHOD_SEARCH)
    Call<ObjectResponse<ProductResult>> getSearchProducts(@Body ProductFilter filter);

    @GET(WebConstants.METHOD_CHECKOUT_ZONE)
    Call<ListResponse<Product>> getCheckoutZone();

    @GET(WebConstants.METHOD_PARAMS)
    Call<ObjectResponse<Settings>> getAppSettings();

    @GET(WebConstants.METHOD_CATEGORIES)
    Call<ListResponse<Category>> getCategories();

    @GET(WebConstants.METHOD_BANNERS)
    Call<ObjectResponse<Map<String, Slider>>> getBanners();

    @GET(WebConstants.METHOD_POPUP_BANNERS)
    Call<ObjectResponse<Map<String, Slider>>> getPopUpBanners();

    @GET(WebConstants.METHOD_STORY_BANNERS)
    Call<ObjectResponse<Map<String, StoryGroup>>> getStoryBanners();

    /**
     * Plain Map bodies are written as JSON objects with their keys unchanged, because Gson's field
     * naming policy renames class fields, not map keys.
     */
    @POST(WebConstants.METHOD_STORY_BANNER_ITEMS)
    Call<ObjectResponse<Map<String, ArrayList<Slider>>>> getStoryBannerItems(@Body Map<String, String> bannerItem);

    /**
     * The store identifier travels in a string map body, as it does for getStoreSliders and
     * getStorePages.
     */
    @POST(WebConstants.METHOD_STORE)
    Call<ObjectResponse<Store>> getStore(@Body Map<String, String> storeId);

    /**
     * getStores uses GET on the same path that getNewStores posts to, and each expects a different
     * reply type.
     */
    @GET(WebConstants.METHOD_STORES)
    Call<ListResponse<StoreGroup>> getStores();

    @POST(WebConstants.METHOD_STORE_SLIDERS)
    Call<ListResponse<Slider>> getStoreSliders(@Body Map<String, String> storeId);

    /**
     * Object values let one body mix numbers, strings and nested collections, and Gson picks each
     * JSON type from the value's runtime class.
     */
    @POST(WebConstants.METHOD_STORES)
    Call<StoreResponse> getNewStores(@Body Map<String, Object> body);

    @POST(WebConstants.METHOD_STORE_PAGES)
    Call<ListResponse<StorePageItem>> getStorePages(@Body Map<String, String> storeId);

    /**
     * The reply data is a map, so callers must take the product out by its key.
     */
    @POST(WebConstants.METHOD_PRODUCT)
    Call<ObjectResponse<Map<String, Product>>> getProduct(@Body Map<String, String> body);

    @POST(WebConstants.METHOD_RELATED_PRODUCTS)
    Call<ListResponse<Product>> getRelatedProducts(@Body Map<String, String> body);

    /**
     * The token becomes the Authorization header value exactly as passed, with no prefix added.
     * Retrofit omits the header when the value is null.
     */
    @POST(WebConstants.METHOD_ADD_TO_CART)
    Call<GeneralResponse> addToCart(@Header(WebConstants.HEADER_TOKEN) String token,
                                    @Body Map<String, Object> body);

    /**
     * No body is sent, so the server can identify the cart only through the token header.
     */
    @POST(WebConstants.METHOD_CLEAR_CART)
    Call<GeneralResponse> clearCart(@Header(WebConstants.HEADER_TOKEN) String token);

    @POST(WebConstants.METHOD_REMOVE_FROM_CART)
    Call<GeneralResponse> removeFromCart(@Header(WebConstants.HEADER_TOKEN) String token,
                                         @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_UPDATE_CART)
    Call<GeneralResponse> updateCart(@Header(WebConstants.HEADER_TOKEN) String token,
                                     @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_ADD_TO_WISHLIST)
    Call<GeneralResponse> addToWishlist(@Header(WebConstants.HEADER_TOKEN) String token,
                                        @Body Map<String, String> body);

    @POST(WebConstants.METHOD_REMOVE_FROM_WISHLIST)
    Call<GeneralResponse> removeFromWishlist(@Header(WebConstants.HEADER_TOKEN) String token,
                                             @Body Map<String, String> body);

    /**
     * Two overloads share this path. This one identifies the user by header and sends no body, and
     * the next sends a body without any token.
     */
    @POST(WebConstants.METHOD_CHECK_WISHLIST)
    Call<ListResponse<ProductMap>> checkWishlist(@Header(WebConstants.HEADER_TOKEN) String token);

    @POST(WebConstants.METHOD_CHECK_WISHLIST)
    Call<ListResponse<ProductMap>> checkWishlist(@Body Map<String, Object> body);

    /**
     * checkOrder, checkStoreOrder and their guest overloads all post to one path. The caller's
     * choice of body (a map or a JSON array of StoreCartData) decides which reply type is
     * expected.
     */
    @POST(WebConstants.METHOD_CHECK_ORDER)
    Call<ObjectResponse<ShoppingCart>> checkOrder(@Header(WebConstants.HEADER_TOKEN) String token,
                                                  @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_CHECK_ORDER)
    Call<ObjectResponse<ShoppingCart>> checkOrder(@Body Map<String, Object> body);

    /**
     * The parameter is declared as HashMap, so callers must pass that concrete type rather than
     * any Map.
     */
    @POST(WebConstants.METHOD_LOG_DATA)
    Call<GeneralResponse> sendLogActivity(@Body HashMap<String, Object> body);

    @POST(WebConstants.METHOD_CHECK_ORDER)
    Call<ObjectResponse<StoreShoppingCart>> checkStoreOrder(@Header(WebConstants.HEADER_TOKEN) String token,
                                                            @Body ArrayList<StoreCartData> body);

    @POST(WebConstants.METHOD_CHECK_ORDER)
    Call<ObjectResponse<StoreShoppingCart>> checkStoreOrder(@Body ArrayList<StoreCartData> body);

    /**
     * sendOtp and checkOtp carry no token, so they can run before any session exists.
     */
    @POST(WebConstants.METHOD_SEND_OTP)
    Call<GeneralResponse> sendOtp(@Body Map<String, String> body);

    @POST(WebConstants.METHOD_CHECK_OTP)
    Call<GeneralResponse> checkOtp(@Body Map<String, String> body);

    /**
     * SignInBody is serialized field by field under the dash naming policy, unlike the map body of
     * register.
     */
    @POST(WebConstants.METHOD_SIGN_IN)
    Call<ObjectResponse<User>> signIn(@Body SignInBody body);

    @POST(WebConstants.METHOD_REGISTER)
    Call<ObjectResponse<User>> register(@Body Map<String, String> body);

    /**
     * The current token travels only in the header, and the reply comes back as a User.
     */
    @POST(WebConstants.METHOD_REFRESH_TOKEN)
    Call<ObjectResponse<User>> refreshToken(@Header(WebConstants.HEADER_TOKEN) String token);

    @POST(WebConstants.METHOD_FEEDBACK)
    Call<GeneralResponse> feedback(@Header(WebConstants.HEADER_TOKEN) String token,
                                   @Body Map<String, String> body);

    @POST(WebConstants.METHOD_FEEDBACK)
    Call<GeneralResponse> feedback(@Body Map<String, String> body);

    /**
     * Integer map values serialize as JSON numbers, so selectAddress and deleteAddress send their
     * values numerically.
     */
    @POST(WebConstants.METHOD_SELECT_ADDRESS)
    Call<GeneralResponse> selectAddress(@Header(WebConstants.HEADER_TOKEN) String token,
                                        @Body Map<String, Integer> body);

    @POST(WebConstants.METHOD_ADD_ADDRESS)
    Call<GeneralResponse> addAddress(@Header(WebConstants.HEADER_TOKEN) String token,
                                     @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_EDIT_ADDRESS)
    Call<GeneralResponse> editAddress(@Header(WebConstants.HEADER_TOKEN) String token,
                                      @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_DELETE_ADDRESS)
    Call<GeneralResponse> deleteAddress(@Header(WebConstants.HEADER_TOKEN) String token,
                                        @Body Map<String, Integer> body);

    /**
     * This is one of the few GET calls that carry the token header.
     */
    @GET(WebConstants.METHOD_GET_ADDRESSES)
    Call<ListResponse<UserAddress>> getAdddresses(@Header(WebConstants.HEADER_TOKEN) String token);

    /**
     * No token is sent. The body is a JSON array built from the caller's OrderLocal list.
     */
    @POST(WebConstants.METHOD_GUEST_ORDERS)
    Call<ObjectResponse<OrderItemResult>> getLocalOrders(@Body List<OrderLocal> orderLocals);

    /**
     * Unlike getLocalOrders, this call needs the token and sends an integer-valued map.
     */
    @POST(WebConstants.METHOD_ORDERS)
    Call<ObjectResponse<OrderItemResult>> getOrders(@Header(WebConstants.HEADER_TOKEN) String token,
                                                    @Body Map<String, Integer> body);

    @POST(WebConstants.METHOD_ORDER_DETAIL)
    Call<ObjectResponse<OrderItems>> getOrderDetail(@Header(WebConstants.HEADER_TOKEN) String token,
                                                    @Body Map<String, Object> body);

    /**
     * This guest overload reaches the same path with no Authorization header.
     */
    @POST(WebConstants.METHOD_ORDER_DETAIL)
    Call<ObjectResponse<OrderItems>> getOrderDetail(@Body Map<String, Object> body);

    @POST(WebConstants.METHOD_CHECKOUT)
    Call<ObjectResponse<OrderResult>> checkOut(@Header(WebConstants.HEADER_TOKEN) String token,
                                               @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_CHECKOUT)
    Call<ObjectResponse<OrderResult>> checkOut(@Body Map<String, Object> body);

    @POST(WebConstants.METHOD_DELETE_ACCOUNT)
    Call<GeneralResponse> deleteAccount(@Header(WebConstants.HEADER_TOKEN) String token,
                                        @Body Map<String, String> body);

    /**
     * No token is sent, and the reply carries an OtpToken.
     */
    @POST(WebConstants.METHOD_FORGOT_PASSWORD)
    Call<ObjectResponse<OtpToken>> forgotPassword(@Body Map<String, String> body);

    @POST(WebConstants.METHOD_CHANGE_PASSWORD)
    Call<ObjectResponse<OtpToken>> changePassword(@Header(WebConstants.HEADER_TOKEN) String token,
                                                  @Body Map<String, String> body);

    @POST(WebConstants.METHOD_ORDER_CANCEL)
    Call<GeneralResponse> cancelOrder(@Header(WebConstants.HEADER_TOKEN) String token,
                                      @Body Map<String, Object> body);

    @POST(WebConstants.METHOD_ORDER_CANCEL)
    Call<GeneralResponse> cancelOrder(@Body Map<String, Object> body);

    @POST(WebConstants.METHOD_UPDATE_PROFILE)
    Call<GeneralResponse> updateProfile(@Header(WebConstants.HEADER_TOKEN) String token,
                                        @Body Map<String, String> body);

    /**
     * The content key goes in a string map, and the reply data is a single PageItem.
     */
    @POST(WebConstants.METHOD_PAGE)
    Call<ObjectResponse<PageItem>> getPage(@Body Map<String, String> body);

    /**
     * PageItemInside is decoded by the registered page item parser.
     */
    @GET(WebConstants.METHOD_CONTENTS)
    Call<PageItemResponse<PageItemInside>> getContents();

    //store API
    @GET(WebConstants.METHOD_STORE_CATEGORIES)
    Call<ListResponse<Category>> getStoreCategories();

    /**
     * getStoreFilters and getCategoryFilters both take a StoreProductFilter and return a Filter,
     * on different paths.
     */
    @POST(WebConstants.METHOD_STORE_FILTER)
    Call<ObjectResponse<Filter>> getStoreFilters(@Body StoreProductFilter filter);

    @POST(WebConstants.METHOD_STORE_PRODUCTS)
    Call<ObjectResponse<ProductResult>> getStoreProducts(@Body StoreProductFilter filter);

    @POST(WebConstants.METHOD_CATEGORY_FILTER)
    Call<ObjectResponse<Filter>> getCategoryFilters(@Body StoreProductFilter filter);

    /**
     * getStoreCategoryProducts, getStoreBrandProducts and getStoreSearch reuse the category, brand
     * and search paths but send a StoreProductFilter. The host they reach depends on the proxy
     * they are called on.
     */
    @POST(WebConstants.METHOD_CATEGORY_PRODUCTS)
    Call<ObjectResponse<ProductResult>> getStoreCategoryProducts(@Body StoreProductFilter filter);

    @POST(WebConstants.METHOD_BRAND_PRODUCTS)
    Call<ObjectResponse<ProductResult>> getStoreBrandProducts(@Body StoreProductFilter filter);

    @POST(WebConstants.METHOD_SEARCH)
    Call<ObjectResponse<ProductResult>> getStoreSearch(@Body StoreProductFilter filter);

    /**
     * Unlike the surrounding store calls, this takes a ProductFilter.
     */
    @POST(WebConstants.METHOD_CUSTOM_LIST)
    Call<ObjectResponse<ProductResult>> getCustomList(@Body ProductFilter productFilter);
}
