/*
 * Stands in for the shop's backend (market and stores APIs, network/Apis.java): the state, held
 * in memory as the JsonObjects of data.json, and the work behind every path. ShopServer.java
 * carries the requests here.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static stubs.backend.ShopServer.*;

final class Shop {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final String WRONG_LOGIN = "Wrong username or password";

    final JsonObject data;
    private final Map<String, String> access = new HashMap<>(), refresh = new HashMap<>(); // token -> user id
    final Map<String, String> codes = new HashMap<>();     // e-mail or phone -> OTP
    private final Map<String, String> otpTokens = new HashMap<>(); // otp-token -> phone
    private final Set<String> verified = new HashSet<>();          // e-mails that passed check-otp
    private final Map<String, JsonObject> guestCarts = new HashMap<>(); // Device-Id -> {code: quantity}
    private final JsonArray feedback = new JsonArray();
    private final Random random = new Random();
    private int nextId = 1000;

    Shop(JsonObject data) {
        this.data = data;
    }

    JsonObject handle(Req r) {
        JsonObject side = objOf(data, r.side);
        JsonObject b = r.obj();
        switch (r.method + " " + r.path) {
            // start-up and catalog
            case "GET regions": return ok(arr(side, "regions"));
            case "GET params":
                if (strings(arr(data, "blocked-devices")).contains(r.device)) throw new Fail(403, "Device is blocked");
                return ok(objOf(data, "settings"));
            case "GET brands": return ok(camel(brandGroups(side)));
            case "GET contents": return ok(camel(contents(side)));
            case "POST content": return contentPage(side, b);
            case "GET faq": return ok(arr(side, "faq"));
            case "GET categories": return ok(arr(side, "categories"));
            case "GET sliders": return ok(camel(byId(regional(arr(side, "sliders"), r))));
            case "GET banners": return ok(byId(regional(arr(side, "banners"), r)));
            case "GET popup_banners": return ok(byId(regional(arr(side, "popup-banners"), r)));
            case "GET story_banner_groups": return ok(storyGroups(side, r));
            case "POST story_banners": return storyItems(side, b, r);
            case "GET business_types": return ok(byId(list(arr(side, "business-types"))));
            case "GET home_page": return ok(homeRows(side));
            case "GET top_search":
            case "GET search_suggestion": return ok(topSearch(side));
            case "GET checkout_zone": return ok(checkoutZone(side, r));
            case "POST category/products":
            case "POST brand/products":
            case "POST custom/products":
            case "POST search":
            case "POST store/products": return productList(r, side, b);
            case "POST store/filters":
            case "POST category/filters": return ok(filters(side, select(side, b, false)));
            case "POST product": return product(side, b);
            case "POST get_similar_products": return ok(similar(side, b));
            // cart and wishlist
            case "POST add_to_cart":
            case "POST update_cart": return setCartLine(r, b, num(b, "quantity"));
            case "POST remove_from_cart": return setCartLine(r, b, 0);
            case "POST clear_cart": cart(r).keySet().clear(); return done("Cart cleared");
            case "POST add_to_wishlist": return wishlist(r, side, b, true);
            case "POST remove_from_wishlist": return wishlist(r, side, b, false);
            case "POST get_wishlist": return ok(wishlistView(r, side, b));
            // orders
            case "POST check_order": return r.side.equals("store") ? ok(checkStores(side, r)) : checkMarket(side, r);
            case "POST checkout": return checkout(side, r);
            case "POST guest_orders": return guestOrders(side, r);
            case "POST orders": return ok(page(ordersOf(side, user(r)), num(b, "page"), 24, "orders"));
            case "POST order/detail": return orderDetail(side, r);
            case "POST cancel_order": return cancel(side, r);
            // account
            case "POST send-otp": return sendOtp(b);
            case "POST check-otp": return checkOtp(b);
            case "POST register": return register(b);
            case "POST sign_in": return signIn(b);
            case "POST refresh_token": return refreshToken(r);
            case "POST forgot_password": return forgotPassword(b);
            case "POST change_password": return changePassword(r, b);
            case "POST profile/update": return updateProfile(r, b);
            case "GET profile": return ok(userView(user(r), false));
            case "POST delete_account": return deleteAccount(r, b);
            case "GET get_addresses": return ok(addresses(user(r)));
            case "POST add_address":
            case "POST edit_address": return saveAddress(r, b);
            case "POST delete_address": return deleteAddress(r, b);
            case "POST select_address": return selectAddress(r, b);
            case "POST feedback": return sendFeedback(r, b);
            case "POST device-log": return done("Logged");
            // stores
            case "GET stores": return ok(storeGroups(side));
            case "POST stores": return storesPage(side, b);
            case "POST store": return storeDetail(side, b);
            case "POST store/sliders": return ok(arr(store(side, str(b, "store-id")), "sliders"));
            case "POST store/pages": return ok(arr(store(side, str(b, "store-id")), "pages"));
            default: throw new Fail(404, "No such path: " + r.method + " " + r.path);
        }
    }

    // ---- catalog ------------------------------------------------------------------------------

    private JsonObject brandGroups(JsonObject side) {
        JsonObject groups = new JsonObject();
        for (JsonObject brand : list(arr(side, "brands"))) {
            String catId = str(brand, "category");
            if (!groups.has(catId)) {
                JsonObject cat = category(side, catId);
                JsonObject g = new JsonObject();
                g.add("name", objOf(cat, "name"));
                g.addProperty("priority", num(cat, "priority"));
                g.add("brands", new JsonArray());
                groups.add(catId, g);
            }
            JsonObject copy = brand.deepCopy();
            copy.remove("category");
            groups.getAsJsonObject(catId).getAsJsonArray("brands").add(copy);
        }
        return groups;
    }

    private JsonObject contents(JsonObject side) {
        JsonObject out = new JsonObject();
        JsonObject pages = objOf(side, "contents");
        for (String name : pages.keySet()) out.add(name, pageItem(name, pages.getAsJsonObject(name)));
        return out;
    }

    private static JsonObject pageItem(String name, JsonObject page) {
        JsonObject item = page.deepCopy();
        item.addProperty("name", name);
        item.add("page", lang(str(page, "page-tm"), str(page, "page-ru")));
        return item;
    }

    private JsonObject contentPage(JsonObject side, JsonObject b) {
        require(b, "keyword");
        JsonObject pages = objOf(side, "contents");
        String name = str(b, "keyword");
        return pages.has(name) ? ok(pageItem(name, pages.getAsJsonObject(name))) : error("Page not found");
    }

    private static List<JsonObject> regional(JsonArray items, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list(items)) {
            List<String> regions = strings(arr(item, "regions"));
            if (regions.isEmpty() || r.region == null || regions.contains(r.region)) out.add(item);
        }
        return out;
    }

    private static JsonObject byId(List<JsonObject> items) {
        JsonObject out = new JsonObject();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            copy.remove("items");
            if (!copy.has("regions")) copy.add("regions", new JsonArray());
            out.add(str(item, "id"), copy);
        }
        return out;
    }

    private JsonObject storyGroups(JsonObject side, Req r) {
        JsonObject out = byId(regional(arr(side, "story-groups"), r));
        for (JsonObject group : list(arr(side, "story-groups")))
            if (out.has(str(group, "id")))
                out.getAsJsonObject(str(group, "id")).addProperty("item-amount", regional(arr(group, "items"), r).size());
        return out;
    }

    private JsonObject storyItems(JsonObject side, JsonObject b, Req r) {
        require(b, "story-banner-group-id");
        String id = str(b, "story-banner-group-id");
        for (JsonObject group : list(arr(side, "story-groups")))
            if (str(group, "id").equals(id)) {
                JsonObject out = new JsonObject();
                out.add(id, array(regional(arr(group, "items"), r)));
                return ok(out);
            }
        return error("Story group not found");
    }

    private JsonArray homeRows(JsonObject side) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list(arr(side, "home-rows"))) {
            JsonObject filter = new JsonObject();
            filter.addProperty("category-id", str(row, "category-id"));
            JsonObject out = new JsonObject();
            out.addProperty("id", str(row, "id"));
            out.add("name", objOf(row, "name"));
            out.addProperty("priority", num(row, "priority"));
            out.add("products", views(side, select(side, filter, true)));
            rows.add(out);
        }
        rows.sort(Comparator.comparingInt(o -> num(o, "priority")));
        return array(rows);
    }

    private static JsonArray topSearch(JsonObject side) {
        JsonObject counts = objOf(side, "top-search");
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort((a, c) -> num(counts, c) - num(counts, a));
        JsonArray out = new JsonArray();
        for (String k : keys.subList(0, Math.min(10, keys.size()))) out.add(k);
        return out;
    }

    private JsonArray checkoutZone(JsonObject side, Req r) {
        JsonObject cart = cart(r);
        List<JsonObject> out = new ArrayList<>();
        for (String code : strings(arr(side, "checkout-zone"))) {
            JsonObject p = productByCode(side, code);
            if (p != null && num(p, "stock") > 0 && !cart.has(code)) out.add(p);
        }
        return views(side, out);
    }

    private static JsonObject category(JsonObject side, String id) {
        for (JsonObject c : flatCategories(arr(side, "categories"))) if (str(c, "id").equals(id)) return c;
        return new JsonObject();
    }

    private static List<JsonObject> flatCategories(JsonArray tree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(tree)) {
            out.add(c);
            out.addAll(flatCategories(arr(c, "children")));
        }
        return out;
    }

    /** The ids of a category and of everything under it. */
    private static Set<String> subtree(JsonObject side, String id) {
        Set<String> ids = new HashSet<>();
        for (JsonObject c : flatCategories(wrap(category(side, id)))) ids.add(str(c, "id"));
        return ids;
    }

    private static JsonArray wrap(JsonObject o) {
        JsonArray a = new JsonArray();
        if (o.size() > 0) a.add(o);
        return a;
    }

    // ---- products -----------------------------------------------------------------------------

    private static JsonObject productByCode(JsonObject side, String code) {
        for (JsonObject p : list(arr(side, "products"))) if (str(p, "code").equals(code)) return p;
        return null;
    }

    /** A product as the app reads it: the stand-in's stock becomes out-of-stock. */
    private static JsonObject view(JsonObject side, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("stock");
        v.addProperty("out-of-stock", num(p, "stock") <= 0);
        v.addProperty("has-variation", arr(p, "variations").size() > 0);
        if (p.has("store-id")) v.addProperty("store-name", str(store(side, str(p, "store-id")), "name"));
        return v;
    }

    private static JsonArray views(JsonObject side, List<JsonObject> products) {
        JsonArray a = new JsonArray();
        for (JsonObject p : products) a.add(view(side, p));
        return a;
    }

    private static boolean given(String value) {
        return !value.isEmpty() && !value.equals("0");
    }

    /**
     * The products a ProductFilter or StoreProductFilter body selects: category (with its
     * sub-categories), brand, store, custom list, keyword, price range, options and attributes.
     * withBrands false leaves the brand filters out, so the answer can list the brands to pick.
     */
    private List<JsonObject> select(JsonObject side, JsonObject f, boolean withBrands) {
        Set<String> cats = null;
        if (given(str(f, "category-id"))) cats = subtree(side, str(f, "category-id"));
        for (String id : strings(arr(f, "category-ids"))) {
            if (cats == null) cats = new HashSet<>();
            cats.addAll(subtree(side, id));
        }
        List<String> brands = new ArrayList<>(strings(arr(f, "brand-ids")));
        if (given(str(f, "brand-id"))) brands.add(str(f, "brand-id"));
        List<String> stores = new ArrayList<>(strings(arr(f, "store-ids")));
        if (given(str(f, "store-id"))) stores.add(str(f, "store-id"));
        List<String> custom = given(str(f, "custom-id")) ? strings(arr(objOf(side, "custom-lists"), str(f, "custom-id"))) : null;
        String keyword = str(f, "keyword").trim().toLowerCase();
        JsonObject range = objOf(f, "price-range");

        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(arr(side, "products"))) {
            int price = num(p, "sale-price");
            if (cats != null && !cats.contains(str(p, "category"))) continue;
            if (withBrands && !brands.isEmpty() && !brands.contains(str(p, "brand-id"))) continue;
            if (!stores.isEmpty() && !stores.contains(str(p, "store-id"))) continue;
            if (custom != null && !custom.contains(str(p, "code"))) continue;
            if (!keyword.isEmpty() && !(str(objOf(p, "name"), "tm") + " " + str(objOf(p, "name"), "ru") + " " + str(p, "code"))
                    .toLowerCase().contains(keyword)) continue;
            if (num(range, "from") > 0 && price < num(range, "from")) continue;
            if (num(range, "to") > 0 && price > num(range, "to")) continue;
            if (!matches(arr(p, "options"), arr(f, "options"), "value-id")) continue;
            if (!matches(arr(p, "attributes"), arr(f, "attributes"), "id")) continue;
            out.add(p);
        }
        String sort = str(f, "filter");
        if (sort.equals("asc")) out.sort(Comparator.comparingInt(p -> num(p, "sale-price")));
        if (sort.equals("desc")) out.sort((p, q) -> num(q, "sale-price") - num(p, "sale-price"));
        return out;
    }

    /** Every OptionFilter {id, values} asked for must find one of its values in the product's group. */
    private static boolean matches(JsonArray groups, JsonArray wanted, String valueKey) {
        for (JsonObject w : list(wanted)) {
            boolean found = false;
            for (JsonObject g : list(groups))
                if (str(g, "id").equals(str(w, "id")))
                    for (JsonObject v : list(arr(g, "values")))
                        if (strings(arr(w, "values")).contains(str(v, valueKey))) found = true;
            if (!found) return false;
        }
        return true;
    }

    private JsonObject productList(Req r, JsonObject side, JsonObject f) {
        if (r.path.equals("search")) {
            require(f, "keyword");
            JsonObject counts = objOf(side, "top-search");
            String kw = str(f, "keyword").trim().toLowerCase();
            if (num(f, "page") <= 1) counts.addProperty(kw, num(counts, kw) + 1);
            if (!side.has("top-search")) side.add("top-search", counts);
        }
        if (r.path.equals("custom/products")) require(f, "custom-id");
        List<JsonObject> base = select(side, f, false);
        List<JsonObject> chosen = select(side, f, true);
        JsonObject result = page(list(views(side, chosen)), num(f, "page"), r.side.equals("store") ? 24 : 48, "products");
        JsonObject filters = filters(side, base);
        result.add("brands", filters.get("brands"));
        result.add("categories", filters(side, chosen).get("categories"));
        if (r.side.equals("store")) result.add("filters", filters);
        return ok(result);
    }

    /** The choices a product list offers: its categories, stores, brands, options and attributes. */
    private JsonObject filters(JsonObject side, List<JsonObject> products) {
        Map<String, JsonObject> cats = new LinkedHashMap<>(), stores = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
        Map<String, JsonObject> options = new LinkedHashMap<>(), attributes = new LinkedHashMap<>();
        for (JsonObject p : products) {
            JsonObject c = category(side, str(p, "category"));
            if (c.size() > 0 && !cats.containsKey(str(c, "id"))) {
                JsonObject copy = c.deepCopy();
                copy.add("children", new JsonArray());
                cats.put(str(c, "id"), copy);
            }
            if (p.has("store-id")) {
                JsonObject s = store(side, str(p, "store-id"));
                JsonObject copy = new JsonObject();
                for (String k : new String[]{"id", "name", "image"}) copy.add(k, s.get(k));
                stores.put(str(s, "id"), copy);
            }
            for (JsonObject brand : list(arr(side, "brands")))
                if (str(brand, "id").equals(str(p, "brand-id"))) {
                    JsonObject copy = brand.deepCopy();
                    copy.remove("category");
                    brands.put(str(brand, "id"), copy);
                }
            merge(options, arr(p, "options"), "value-id");
            merge(attributes, arr(p, "attributes"), "id");
        }
        JsonObject f = new JsonObject();
        f.add("categories", array(new ArrayList<>(cats.values())));
        f.add("stores", array(new ArrayList<>(stores.values())));
        f.add("brands", array(new ArrayList<>(brands.values())));
        f.add("options", array(new ArrayList<>(options.values())));
        f.add("attributes", array(new ArrayList<>(attributes.values())));
        return f;
    }

    private static void merge(Map<String, JsonObject> into, JsonArray groups, String valueKey) {
        for (JsonObject g : list(groups)) {
            JsonObject target = into.computeIfAbsent(str(g, "id"), k -> {
                JsonObject copy = g.deepCopy();
                copy.add("values", new JsonArray());
                return copy;
            });
            Set<String> seen = new HashSet<>();
            for (JsonObject v : list(arr(target, "values"))) seen.add(str(v, valueKey));
            for (JsonObject v : list(arr(g, "values"))) if (seen.add(str(v, valueKey))) target.getAsJsonArray("values").add(v.deepCopy());
        }
    }

    private JsonObject product(JsonObject side, JsonObject b) {
        require(b, "code");
        JsonObject p = productByCode(side, str(b, "code"));
        if (p == null) return error("Product not found");
        JsonObject out = new JsonObject();
        out.add(str(p, "code"), view(side, p));
        return ok(out);
    }

    private JsonArray similar(JsonObject side, JsonObject b) {
        require(b, "code");
        JsonObject p = productByCode(side, str(b, "code"));
        if (p == null) throw new Answer(error("Product not found"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : list(arr(side, "products")))
            if (q != p && (str(q, "category").equals(str(p, "category")) || str(q, "brand-id").equals(str(p, "brand-id")))
                    && str(q, "store-id").equals(str(p, "store-id")))
                out.add(q);
        return views(side, out.subList(0, Math.min(10, out.size())));
    }

    // ---- users and tokens ---------------------------------------------------------------------

    private static String bare(String auth) {
        String t = auth.trim();
        return t.startsWith("Bearer ") ? t.substring(7).trim() : t;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : list(arr(data, "users"))) if (str(u, "id").equals(id)) return u;
        return null;
    }

    /** The caller's user, null without a token; an unknown token is a 401. */
    private JsonObject userOrNull(Req r) {
        if (r.auth == null || r.auth.trim().isEmpty()) return null;
        JsonObject u = userById(access.getOrDefault(bare(r.auth), ""));
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }

    private JsonObject user(Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }

    private JsonObject userView(JsonObject u, boolean withTokens) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "phone", "email", "fullname", "address", "gender", "birthday", "verified", "default-address-id"})
            if (u.has(k)) v.add(k, u.get(k));
        if (withTokens) {
            String a = UUID.randomUUID().toString(), rf = UUID.randomUUID().toString();
            access.put(a, str(u, "id"));
            refresh.put(rf, str(u, "id"));
            v.addProperty("access-token", a);
            v.addProperty("refresh-token", rf);
            // A fixed token-expiration of 60 is reported, but nothing here expires a token by
            // time. An access token leaves access only when refresh_token uses up one of that
            // user's refresh tokens, which drops all of the user's access tokens, or when the
            // account is deleted.
            v.addProperty("token-expiration", 60);
        }
        JsonObject market = objOf(data, "market");
        List<JsonObject> liked = new ArrayList<>();
        for (String code : strings(arr(u, "wishlist"))) {
            JsonObject p = productByCode(market, code);
            if (p != null) liked.add(p);
        }
        v.add("wishlist", views(market, liked));
        JsonObject items = new JsonObject();
        int count = 0, total = 0;
        JsonObject cart = objOf(u, "cart");
        for (String code : cart.keySet()) {
            JsonObject p = productByCode(market, code);
            if (p == null) continue;
            JsonObject pv = view(market, p);
            pv.addProperty("quantity", num(cart, code));
            items.add(code, pv);
            count += num(cart, code);
            total += num(cart, code) * num(p, "sale-price");
        }
        JsonObject shoppingCart = new JsonObject();
        shoppingCart.add("items", items);
        shoppingCart.addProperty("count", count);
        shoppingCart.addProperty("total-price", total);
        v.add("shopping_cart", shoppingCart);
        return v;
    }

    private JsonObject userBy(String key, String value) {
        if (value.trim().isEmpty()) return null;
        for (JsonObject u : list(arr(data, "users"))) if (str(u, key).equalsIgnoreCase(value.trim())) return u;
        return null;
    }

    private String newCode(String to) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        System.out.println("[shop] OTP for " + to + ": " + code);
        return code;
    }

    private JsonObject sendOtp(JsonObject b) {
        require(b, "email");
        if (userBy("email", str(b, "email")) != null) return error("Email already exists");
        newCode(str(b, "email").trim());
        return done("Code sent");
    }

    private JsonObject checkOtp(JsonObject b) {
        require(b, "email", "code");
        String email = str(b, "email").trim();
        if (!str(b, "code").trim().equals(codes.get(email))) return error("Wrong code");
        codes.remove(email);
        verified.add(email);
        return done("Code confirmed");
    }

    private JsonObject register(JsonObject b) {
        require(b, "phone", "email", "password", "fullname");
        String email = str(b, "email").trim();
        if (!verified.contains(email)) return error("Email is not confirmed");
        if (!str(b, "password").equals(str(b, "re-password"))) return error("Passwords do not match");
        if (userBy("phone", str(b, "phone")) != null) return error("Phone number already exists");
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + (++nextId));
        for (String k : new String[]{"phone", "email", "fullname", "firebase-token"}) u.addProperty(k, str(b, k).trim());
        u.addProperty("password", str(b, "password"));
        u.addProperty("verified", true);
        u.addProperty("default-address-id", 0);
        u.add("cart", new JsonObject());
        u.add("wishlist", new JsonArray());
        u.add("store-wishlist", new JsonArray());
        u.add("addresses", new JsonArray());
        data.getAsJsonArray("users").add(u);
        verified.remove(email);
        return ok(userView(u, true));
    }

    /** Signs in by phone or e-mail and merges the guest's cart, wishlist and kept orders. */
    private JsonObject signIn(JsonObject b) {
        if (str(b, "phone").trim().isEmpty() && str(b, "email").trim().isEmpty()) require(b, "phone");
        require(b, "password");
        JsonObject u = userBy("phone", str(b, "phone"));
        if (u == null) u = userBy("email", str(b, "email"));
        if (u == null || !str(u, "password").equals(str(b, "password"))) return error(WRONG_LOGIN);
        if (!u.has("cart")) u.add("cart", new JsonObject());
        JsonObject cart = u.getAsJsonObject("cart");
        JsonObject items = objOf(objOf(b, "shopping-cart"), "items");
        for (String code : items.keySet())
            cart.addProperty(code, Math.max(num(cart, code), num(items.getAsJsonObject(code), "quantity")));
        JsonArray wishlist = arr(u, "wishlist");
        for (String code : strings(arr(b, "wishlist"))) if (!strings(wishlist).contains(code)) wishlist.add(code);
        u.add("wishlist", wishlist);
        List<String> orderIds = strings(arr(b, "order-ids"));
        for (String s : new String[]{"market", "store"})
            for (JsonObject o : list(arr(objOf(data, s), "orders")))
                if (orderIds.contains(str(o, "id")) && str(o, "user-id").isEmpty()) o.addProperty("user-id", str(u, "id"));
        u.addProperty("firebase-token", str(b, "firebase-token"));
        return ok(userView(u, true));
    }

    private JsonObject refreshToken(Req r) {
        String id = r.auth == null ? null : refresh.remove(bare(r.auth));
        JsonObject u = id == null ? null : userById(id);
        if (u == null) return error("Customer not found with token");
        access.values().removeIf(id::equals);
        return ok(userView(u, true));
    }

    private JsonObject forgotPassword(JsonObject b) {
        require(b, "phone", "action");
        JsonObject u = userBy("phone", str(b, "phone"));
        if (u == null) return error("Customer with phone number not found");
        String phone = str(u, "phone");
        JsonObject result = new JsonObject();
        switch (str(b, "action")) {
            case "send-confirmation-code":
                newCode(phone);
                return ok(result);
            case "confirm-confirmation-code":
                require(b, "confirmation-code");
                if (!str(b, "confirmation-code").trim().equals(codes.get(phone))) return error("Wrong confirmation code");
                codes.remove(phone);
                String token = UUID.randomUUID().toString();
                otpTokens.put(token, phone);
                result.addProperty("otp-token", token);
                return ok(result);
            case "change-password":
                require(b, "otp-token", "password");
                if (!phone.equals(otpTokens.get(str(b, "otp-token")))) return error("Wrong otp token");
                otpTokens.remove(str(b, "otp-token"));
                u.addProperty("password", str(b, "password"));
                return ok(result);
            default:
                return error("Unknown action");
        }
    }

    private JsonObject changePassword(Req r, JsonObject b) {
        JsonObject u = user(r);
        require(b, "password");
        u.addProperty("password", str(b, "password"));
        return ok(new JsonObject());
    }

    private JsonObject updateProfile(Req r, JsonObject b) {
        JsonObject u = user(r);
        require(b, "fullname");
        for (String k : new String[]{"fullname", "gender", "birthday", "address"}) u.addProperty(k, str(b, k));
        return done("Profile updated");
    }

    private JsonObject deleteAccount(Req r, JsonObject b) {
        JsonObject u = user(r);
        require(b, "password");
        if (!str(u, "password").equals(str(b, "password"))) return error(WRONG_LOGIN);
        data.getAsJsonArray("users").remove(u);
        access.values().removeIf(str(u, "id")::equals);
        refresh.values().removeIf(str(u, "id")::equals);
        return done("Account deleted");
    }

    private static JsonArray addresses(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list(arr(u, "addresses"))) {
            JsonObject v = a.deepCopy();
            v.addProperty("selected", num(a, "id") == num(u, "default-address-id"));
            out.add(v);
        }
        return out;
    }

    private static JsonObject address(JsonObject u, JsonObject b) {
        require(b, "address-id");
        for (JsonObject a : list(arr(u, "addresses"))) if (num(a, "id") == num(b, "address-id")) return a;
        throw new Answer(error("Address not found"));
    }

    private JsonObject saveAddress(Req r, JsonObject b) {
        JsonObject u = user(r);
        require(b, "fullname", "phone", "address");
        JsonObject a;
        if (r.path.equals("edit_address")) a = address(u, b);
        else {
            a = new JsonObject();
            a.addProperty("id", ++nextId);
            if (!u.has("addresses")) u.add("addresses", new JsonArray());
            u.getAsJsonArray("addresses").add(a);
            if (num(u, "default-address-id") == 0) u.addProperty("default-address-id", num(a, "id"));
        }
        a.addProperty("name", str(b, "address-name"));
        for (String k : new String[]{"fullname", "phone", "address"}) a.addProperty(k, str(b, k));
        return done("Address saved");
    }

    private JsonObject deleteAddress(Req r, JsonObject b) {
        JsonObject u = user(r);
        JsonObject a = address(u, b);
        u.getAsJsonArray("addresses").remove(a);
        if (num(u, "default-address-id") == num(a, "id")) u.addProperty("default-address-id", 0);
        return done("Address deleted");
    }

    private JsonObject selectAddress(Req r, JsonObject b) {
        JsonObject u = user(r);
        u.addProperty("default-address-id", num(address(u, b), "id"));
        return done("Address selected");
    }

    private JsonObject sendFeedback(Req r, JsonObject b) {
        JsonObject u = userOrNull(r);
        require(b, "message");
        if (u == null) require(b, "fullname", "phone");
        JsonObject f = b.deepCopy();
        f.addProperty("side", r.side);
        if (u != null) f.addProperty("user-id", str(u, "id"));
        feedback.add(f);
        return done("Feedback received");
    }

    // ---- cart and wishlist --------------------------------------------------------------------

    /** A user's cart, or a guest's by Device-Id: {code: quantity}. */
    private JsonObject cart(Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) return guestCarts.computeIfAbsent(String.valueOf(r.device), k -> new JsonObject());
        if (!u.has("cart")) u.add("cart", new JsonObject());
        return u.getAsJsonObject("cart");
    }

    private JsonObject setCartLine(Req r, JsonObject b, int quantity) {
        require(b, "code");
        JsonObject cart = cart(r);
        JsonObject p = productByCode(objOf(data, r.side), str(b, "code"));
        if (p == null) return error("Product not found");
        if (quantity > 0) cart.addProperty(str(p, "code"), quantity);
        else cart.remove(str(p, "code"));
        return done("Cart updated");
    }

    private JsonObject wishlist(Req r, JsonObject side, JsonObject b, boolean add) {
        JsonObject u = user(r);
        require(b, "code");
        if (productByCode(side, str(b, "code")) == null) return error("Product not found");
        String key = r.side.equals("store") ? "store-wishlist" : "wishlist";
        JsonArray list = arr(u, key);
        list.remove(new JsonPrimitive(str(b, "code")));
        if (add) list.add(str(b, "code"));
        u.add(key, list);
        return done(add ? "Added to wishlist" : "Removed from wishlist");
    }

    private JsonArray wishlistView(Req r, JsonObject side, JsonObject b) {
        JsonObject u = userOrNull(r);
        List<String> wanted = u != null ? strings(arr(u, r.side.equals("store") ? "store-wishlist" : "wishlist")) : strings(arr(b, "items"));
        JsonArray out = new JsonArray();
        for (String code : wanted) {
            JsonObject p = productByCode(side, code);
            if (p == null) continue;
            JsonObject m = new JsonObject();
            m.add("product", view(side, p));
            m.addProperty("out-of-stock", num(p, "stock") <= 0);
            out.add(m);
        }
        return out;
    }

    // ---- order check and checkout -------------------------------------------------------------

    /**
     * Checks one cart line {code, quantity, price, options} against the product: gone or another
     * store's ("store"), a new price ("price"), less stock ("stock"). Adds the changes, and returns
     * the line as it now stands, or null when nothing of it is left.
     */
    private JsonObject checkLine(JsonObject side, JsonObject line, String storeId, JsonArray changes) {
        JsonObject p = productByCode(side, str(line, "code"));
        int quantity = num(line, "quantity");
        JsonObject change = new JsonObject();
        if (p == null || !str(p, "store-id").equals(storeId)) {
            change.add("product", p == null ? line.deepCopy() : view(side, p));
            change.addProperty("type", storeId.isEmpty() ? "stock" : "store");
            change.addProperty("previous-stock", quantity);
            change.addProperty("new-stock", 0);
            changes.add(change);
            return null;
        }
        int price = num(p, "sale-price");
        for (JsonObject chosen : list(arr(line, "options")))
            for (JsonObject option : list(arr(p, "options")))
                if (str(option, "id").equals(str(chosen, "id")))
                    for (JsonObject value : list(arr(option, "values")))
                        if (str(value, "id").equals(str(chosen, "value-id"))) price += num(value, "sale-price");
        int stock = Math.min(num(p, "stock"), num(p, "max-amount") > 0 ? num(p, "max-amount") : Integer.MAX_VALUE);
        change.add("product", view(side, p));
        if (price != num(line, "price")) {
            JsonObject c = change.deepCopy();
            c.addProperty("type", "price");
            c.addProperty("previous-price", num(line, "price"));
            c.addProperty("new-price", price);
            changes.add(c);
        }
        if (quantity > stock) {
            JsonObject c = change.deepCopy();
            c.addProperty("type", "stock");
            c.addProperty("previous-stock", quantity);
            c.addProperty("new-stock", stock);
            changes.add(c);
            quantity = stock;
        }
        if (quantity <= 0) return null;
        JsonObject out = line.deepCopy();
        out.addProperty("quantity", quantity);
        out.addProperty("price", price);
        return out;
    }

    /** The market's items map {code: {quantity, sale-price}} as cart lines. */
    private static List<JsonObject> marketLines(JsonObject items) {
        List<JsonObject> lines = new ArrayList<>();
        for (String code : items.keySet()) {
            JsonObject item = items.getAsJsonObject(code);
            lines.add(line(code, num(item, "quantity"), num(item, "sale-price"), new JsonArray()));
        }
        return lines;
    }

    /** A store's items map {code: [CartItem]} as cart lines. */
    private static List<JsonObject> storeLines(JsonObject items) {
        List<JsonObject> lines = new ArrayList<>();
        for (String code : items.keySet())
            for (JsonObject item : list(items.getAsJsonArray(code)))
                lines.add(line(code, num(item, "quantity"), num(item, "price"), arr(item, "selected-options")));
        return lines;
    }

    private static JsonObject line(String code, int quantity, int price, JsonArray options) {
        JsonObject l = new JsonObject();
        l.addProperty("code", code);
        l.addProperty("quantity", quantity);
        l.addProperty("price", price);
        l.add("options", options);
        return l;
    }

    private JsonArray deliveryTimes(JsonObject delivery) {
        JsonArray days = new JsonArray();
        LocalTime now = LocalTime.now();
        for (int d = 0; d < num(delivery, "days"); d++) {
            String date = LocalDate.now().plusDays(d).format(DAY);
            JsonArray times = new JsonArray();
            for (String time : strings(arr(delivery, "times"))) {
                JsonObject t = new JsonObject();
                t.addProperty("time", time);
                t.addProperty("date", date);
                t.addProperty("active", d > 0 || LocalTime.parse(time.substring(time.length() - 5)).isAfter(now));
                t.addProperty("selected", false);
                times.add(t);
            }
            JsonObject day = new JsonObject();
            day.addProperty("id", d + 1);
            day.addProperty("date", date);
            day.add("text", arr(delivery, "day-names").size() > d ? arr(delivery, "day-names").get(d) : lang(date, date));
            day.add("times", times);
            days.add(day);
        }
        return days;
    }

    private static JsonObject lang(String tm, String ru) {
        JsonObject o = new JsonObject();
        o.addProperty("tm", tm);
        o.addProperty("ru", ru);
        return o;
    }

    private JsonObject checkMarket(JsonObject side, Req r) {
        JsonObject u = userOrNull(r);
        JsonArray changes = new JsonArray();
        JsonObject items = new JsonObject();
        int count = 0, total = 0;
        for (JsonObject l : marketLines(objOf(r.obj(), "items"))) {
            JsonObject checked = checkLine(side, l, "", changes);
            if (checked == null) continue;
            JsonObject pv = view(side, productByCode(side, str(l, "code")));
            pv.addProperty("quantity", num(checked, "quantity"));
            items.add(str(l, "code"), pv);
            count += num(checked, "quantity");
            total += num(checked, "quantity") * num(checked, "price");
        }
        if (u != null) {
            JsonObject cart = new JsonObject();
            for (String code : items.keySet()) cart.addProperty(code, num(items.getAsJsonObject(code), "quantity"));
            u.add("cart", cart);
        }
        JsonObject delivery = objOf(side, "delivery");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"express-delivery", "express-delivery-price", "express-delivery-time", "cash", "pos",
                "self-pickup", "message", "self-pickup-description", "self-pickup-address", "cash-description", "pos-description"})
            if (delivery.has(k)) c.add(k, delivery.get(k));
        JsonArray times = deliveryTimes(delivery);
        c.addProperty("modified", changes.size() > 0);
        c.addProperty("merged", false);
        c.add("cart-changes", changes);
        c.add("items", items);
        c.addProperty("count", count);
        c.addProperty("total-price", total);
        c.add("delivery-times", times);
        c.add("self-pickup-times", bool(delivery, "self-pickup") ? times : new JsonArray());
        c.addProperty("delivery-date", LocalDate.now().plusDays(1).format(DAY));
        c.addProperty("delivery-time", strings(arr(delivery, "times")).isEmpty() ? "" : strings(arr(delivery, "times")).get(0));
        c.addProperty("express-delivery-date", LocalDate.now().format(DAY));
        return ok(c);
    }

    private static JsonObject regionDelivery(JsonObject store, String region) {
        for (JsonObject d : list(arr(store, "delivery_regions"))) if (str(d, "region").equals(region)) return d;
        return list(arr(store, "delivery_regions")).isEmpty() ? new JsonObject() : list(arr(store, "delivery_regions")).get(0);
    }

    /** Store carts: one StoreCartData per store, each checked line by line. */
    private JsonObject checkStores(JsonObject side, Req r) {
        userOrNull(r);
        JsonArray carts = new JsonArray();
        boolean checkout = true;
        JsonObject first = null;
        for (JsonObject in : list(r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray())) {
            JsonObject store = store(side, str(in, "store-id"));
            JsonObject delivery = regionDelivery(store, String.valueOf(r.region));
            JsonArray changes = new JsonArray();
            JsonObject items = new JsonObject();
            int count = 0, total = 0;
            for (JsonObject l : storeLines(objOf(in, "items"))) {
                JsonObject checked = checkLine(side, l, str(store, "id"), changes);
                if (checked == null) continue;
                JsonObject p = productByCode(side, str(l, "code"));
                JsonObject item = new JsonObject();
                item.addProperty("quantity", num(checked, "quantity"));
                item.addProperty("price", num(checked, "price"));
                item.addProperty("product-id", str(p, "id"));
                item.addProperty("name-tm", str(objOf(p, "name"), "tm"));
                item.addProperty("name-ru", str(objOf(p, "name"), "ru"));
                item.add("selected-options", arr(checked, "options"));
                if (!items.has(str(l, "code"))) items.add(str(l, "code"), new JsonArray());
                items.getAsJsonArray(str(l, "code")).add(item);
                count += num(checked, "quantity");
                total += num(checked, "quantity") * num(checked, "price");
            }
            JsonObject out = new JsonObject();
            out.addProperty("store-id", str(in, "store-id"));
            out.addProperty("cart-id", str(in, "cart-id"));
            out.addProperty("count", count);
            out.addProperty("total-price", total);
            out.addProperty("delivery-price", total >= num(delivery, "delivery_free_amount") ? 0 : num(delivery, "delivery_cost"));
            out.addProperty("modified", changes.size() > 0);
            out.addProperty("merged", false);
            out.addProperty("checkout", changes.size() == 0 && count > 0 && total >= num(delivery, "delivery_min_amount"));
            out.add("items", items);
            out.add("cart-changes", changes);
            out.add("delivery_regions", arr(store, "delivery_regions"));
            out.add("store_working_hours", arr(store, "store_working_hours"));
            checkout &= bool(out, "checkout");
            carts.add(out);
            if (first == null) first = delivery;
        }
        JsonObject delivery = objOf(side, "delivery");
        JsonObject d = first == null ? new JsonObject() : first;
        JsonArray times = deliveryTimes(delivery);
        JsonObject c = new JsonObject();
        c.add("shopping_carts", carts);
        c.addProperty("checkout", checkout && carts.size() > 0);
        c.add("delivery-times", times);
        c.add("self-pickup-times", bool(d, "self_pickup") ? times : new JsonArray());
        c.addProperty("delivery-date", LocalDate.now().plusDays(1).format(DAY));
        c.addProperty("delivery-time", strings(arr(delivery, "times")).isEmpty() ? "" : strings(arr(delivery, "times")).get(0));
        c.addProperty("express-delivery-date", LocalDate.now().format(DAY));
        c.addProperty("express-delivery-time", str(d, "express_finish_hour"));
        c.addProperty("express-delivery", bool(d, "express_delivery"));
        c.addProperty("express-delivery-price", num(d, "express_delivery_cost"));
        c.addProperty("cash", bool(d, "payment_type_cash"));
        c.addProperty("pos", bool(d, "payment_type_pos"));
        c.addProperty("self-pickup", bool(d, "self_pickup"));
        c.add("self-pickup-address", objOf(d, "self_pickup_address"));
        for (String k : new String[]{"message", "delivery-terms", "self-pickup-description", "cash-description", "pos-description"})
            c.add(k, objOf(delivery, k));
        return c;
    }

    /** Places an order: the lines are checked again, the stock taken and the order kept. */
    private JsonObject checkout(JsonObject side, Req r) {
        JsonObject u = userOrNull(r);
        JsonObject b = r.obj();
        if (bool(u, "blocked")) throw new Fail(403, "Customer is blocked");
        JsonObject customer = objOf(b, "customer-info");
        require(customer, "fullname", "phone");
        if (!bool(b, "self-pickup")) require(customer, "address");
        boolean isStore = r.side.equals("store");
        JsonObject store = isStore ? store(side, str(b, "store-id")) : new JsonObject();
        if (isStore && store.size() == 0) return error("Store not found");
        List<JsonObject> lines = isStore ? storeLines(objOf(b, "items")) : marketLines(objOf(b, "items"));
        if (lines.isEmpty()) return error("Cart is empty");
        JsonArray changes = new JsonArray();
        JsonArray kept = new JsonArray();
        int total = 0;
        for (JsonObject l : lines) {
            JsonObject checked = checkLine(side, l, str(store, "id"), changes);
            if (checked != null) {
                kept.add(checked);
                total += num(checked, "quantity") * num(checked, "price");
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("modified", changes.size() > 0);
        result.addProperty("merged", false);
        if (changes.size() > 0) return ok(result);
        JsonObject delivery = isStore ? regionDelivery(store, String.valueOf(r.region)) : objOf(data, "settings");
        int minimum = isStore ? num(delivery, "delivery_min_amount") : num(delivery, "order-minimum-amount");
        if (total < minimum) return error("The order sum is below the minimum");
        int deliveryPrice = bool(b, "self-pickup") ? 0 : isStore
                ? (total >= num(delivery, "delivery_free_amount") ? 0 : num(delivery, "delivery_cost"))
                : (total >= num(delivery, "order-delivery-free-amount") ? 0 : num(delivery, "order-delivery-cost"));
        if (bool(b, "express-delivery"))
            deliveryPrice = isStore ? num(delivery, "express_delivery_cost") : num(objOf(side, "delivery"), "express-delivery-price");
        for (JsonObject l : list(kept)) {
            JsonObject p = productByCode(side, str(l, "code"));
            p.addProperty("stock", num(p, "stock") - num(l, "quantity"));
        }
        int id = ++nextId;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("visual-id", (isStore ? "S-" : "M-") + id);
        o.addProperty("order-ts", ZonedDateTime.now(ZoneOffset.UTC).format(STAMP));
        o.addProperty("status", "PENDING");
        o.addProperty("payment-type", str(customer, "payment-type"));
        o.addProperty("total-price", total);
        o.addProperty("delivery-price", deliveryPrice);
        o.addProperty("preferred-delivery-date", str(b, "delivery-date"));
        o.addProperty("preferred-delivery-time", str(b, "delivery-time"));
        for (String k : new String[]{"fullname", "phone", "address", "note"}) o.addProperty(k, str(customer, k));
        if (isStore) {
            o.addProperty("store-id", str(store, "id"));
            o.addProperty("store-name", str(store, "name"));
            o.addProperty("store-logo", str(store, "image"));
        }
        o.addProperty("user-id", u == null ? "" : str(u, "id"));
        o.addProperty("order-token", UUID.randomUUID().toString());
        o.add("lines", kept);
        if (!side.has("orders")) side.add("orders", new JsonArray());
        side.getAsJsonArray("orders").add(o);
        if (u != null && !isStore) u.add("cart", new JsonObject());
        result.addProperty("order-id", id);
        result.addProperty("order-token", str(o, "order-token"));
        result.addProperty("visual-id", str(o, "visual-id"));
        result.add("message-title", lang("", ""));
        result.add("message-description", lang("", ""));
        return ok(result);
    }

    // ---- orders -------------------------------------------------------------------------------

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String k : new String[]{"user-id", "order-token", "lines"}) v.remove(k);
        return v;
    }

    private static List<JsonObject> ordersOf(JsonObject side, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(arr(side, "orders"))) if (str(o, "user-id").equals(str(u, "id"))) out.add(0, orderView(o));
        return out;
    }

    private JsonObject guestOrders(JsonObject side, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject kept : list(r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()))
            for (JsonObject o : list(arr(side, "orders")))
                if (str(o, "id").equals(str(kept, "order-id")) && str(o, "order-token").equals(str(kept, "order-token")))
                    out.add(0, orderView(o));
        return ok(page(out, 1, Math.max(out.size(), 1), "orders"));
    }

    /** The order a token (its owner) or an order-token (a guest) may see. */
    private JsonObject order(JsonObject side, Req r) {
        JsonObject u = userOrNull(r);
        JsonObject b = r.obj();
        require(b, "order-id");
        for (JsonObject o : list(arr(side, "orders")))
            if (str(o, "id").equals(str(b, "order-id")) && (u != null ? str(o, "user-id").equals(str(u, "id"))
                    : !str(b, "order-token").isEmpty() && str(o, "order-token").equals(str(b, "order-token"))))
                return o;
        throw new Answer(error("Order not found"));
    }

    private JsonObject orderDetail(JsonObject side, Req r) {
        JsonObject o = order(side, r);
        String lang = str(r.obj(), "language").equals("ru") ? "ru" : "tm";
        JsonArray items = new JsonArray();
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject p = productByCode(side, str(l, "code"));
            if (p == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", str(p, "id"));
            item.addProperty("code", str(p, "code"));
            item.addProperty("name", str(objOf(p, "name"), lang));
            item.addProperty("brand", str(p, "brand-name"));
            item.addProperty("count", num(l, "quantity"));
            item.addProperty("sale-price", num(l, "price"));
            for (String k : new String[]{"image", "unit", "quantity-per-unit", "max-amount", "min-amount"}) item.add(k, p.get(k));
            JsonArray options = new JsonArray();
            for (JsonObject chosen : list(arr(l, "options"))) {
                JsonObject s = new JsonObject();
                s.add("option-name", lang(str(chosen, "option-name"), str(chosen, "option-name-ru")));
                s.add("option-value-name", lang(str(chosen, "option-value-name"), str(chosen, "option-value-name-ru")));
                options.add(s);
            }
            item.add("selected-options", options);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("order", orderView(o));
        result.add("items", items);
        result.addProperty("cancelable", str(o, "status").equals("PENDING"));
        return ok(result);
    }

    private JsonObject cancel(JsonObject side, Req r) {
        JsonObject o = order(side, r);
        if (!str(o, "status").equals("PENDING")) return error("The order can not be canceled");
        o.addProperty("status", "CANCELED");
        for (JsonObject l : list(arr(o, "lines"))) {
            JsonObject p = productByCode(side, str(l, "code"));
            if (p != null) p.addProperty("stock", num(p, "stock") + num(l, "quantity"));
        }
        return done("Order canceled");
    }

    // ---- stores -------------------------------------------------------------------------------

    private static JsonObject store(JsonObject side, String id) {
        for (JsonObject s : list(arr(side, "stores"))) if (str(s, "id").equals(id)) return s;
        return new JsonObject();
    }

    private JsonObject storeView(JsonObject side, JsonObject s) {
        JsonObject v = s.deepCopy();
        v.remove("pages");
        v.remove("business-id");
        JsonObject f = new JsonObject();
        f.addProperty("store-id", str(s, "id"));
        v.add("categories", filters(side, select(side, f, true)).get("categories"));
        return v;
    }

    private JsonArray storeGroups(JsonObject side) {
        JsonArray groups = new JsonArray();
        for (JsonObject type : list(arr(side, "business-types"))) {
            JsonArray stores = new JsonArray();
            for (JsonObject s : list(arr(side, "stores")))
                if (str(s, "business-id").equals(str(type, "id"))) stores.add(storeView(side, s));
            if (stores.size() == 0) continue;
            JsonObject g = new JsonObject();
            g.addProperty("store_type_id", str(type, "id"));
            g.add("name", objOf(type, "name"));
            g.add("stores", stores);
            groups.add(g);
        }
        return groups;
    }

    private JsonObject storesPage(JsonObject side, JsonObject b) {
        String type = str(b, "business-id"), search = str(b, "search").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list(arr(side, "stores")))
            if ((!given(type) || str(s, "business-id").equals(type)) && str(s, "name").toLowerCase().contains(search))
                out.add(storeView(side, s));
        return ok(page(out, num(b, "page"), 12, "stores"));
    }

    private JsonObject storeDetail(JsonObject side, JsonObject b) {
        require(b, "store-id");
        JsonObject s = store(side, str(b, "store-id"));
        return s.size() == 0 ? error("Store not found") : ok(storeView(side, s));
    }
}
