/*
 * Part of the stand-in for the app's backend (see BackendServer): the endpoints. Each one reads
 * the fields the app's Retrofit services send, changes or reads the Store, and answers the JSON
 * its response model reads. Records are kept in that JSON naming; what depends on the caller or
 * on other tables (the user's vote, counts, favourites, attendance) is added when a record is
 * answered.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Endpoints {

    private interface Handler {
        JsonObject handle(Call call);
    }

    /** Endpoints answered without a signed-in user. */
    private static final Set<String> PUBLIC = Set.of("login", "sign-up", "forgot-password", "community-list",
            "sub-community-list", "cms-page", "app-update");
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",
            "Sunday"};
    /** How event dates are answered ("05 March 2024"); the add and edit forms send other forms. */
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH);
    private static final List<DateTimeFormatter> DATE_INPUTS = List.of(EVENT_DATE,
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));

    private final Store db;
    private final Map<String, Handler> handlers = new HashMap<>();

    Endpoints(Store db) {
        this.db = db;
        // The seed gives event dates as "today+N" days, so its events stay upcoming.
        for (JsonObject event : db.table("events")) {
            String date = Store.text(event, "event_date");
            if (date.startsWith("today+")) {
                event.addProperty("event_date",
                        LocalDate.now().plusDays(parseInt(date.substring(6))).format(EVENT_DATE));
            }
        }
        entry();
        home();
        profile();
        company();
        forum();
        trade();
        event();
    }

    JsonObject handle(Call call) {
        Handler handler = handlers.get(call.name);
        if (handler == null) {
            throw new Call.Failure(404, "Unknown endpoint: " + call.name);
        }
        if (call.user == null && !PUBLIC.contains(call.name)) {
            throw new Call.Failure(401, "Unauthenticated. Please log in again.");
        }
        return handler.handle(call);
    }

    /**
     * The HTML of /pages/<name>: a page of the seed's "pages", or "company?company_id=N" (the
     * shared link of a company); null when there is no such page.
     */
    String page(String name, String query) {
        JsonObject pages = db.settings.getAsJsonObject("pages");
        JsonObject page = pages != null && pages.has(name) ? pages.getAsJsonObject(name) : null;
        if (name.equals("company") && query != null && query.startsWith("company_id=")) {
            JsonObject company = db.find("companies", query.substring("company_id=".length()));
            if (company != null) {
                page = new JsonObject();
                page.addProperty("title", html(Store.text(company, "company_name")));
                page.addProperty("body", "<p>" + html(Store.text(company, "description")) + "</p><p>"
                        + html(Store.text(company, "address")) + " &middot; " + html(Store.text(company, "contact_no"))
                        + "</p>");
            }
        }
        if (page == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Store.text(page, "title")
                + "</title></head><body><h1>" + Store.text(page, "title") + "</h1>"
                + Store.text(page, "body") + "</body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    // ================================================================ entry

    private void entry() {
        on("community-list", c -> ok("Community list", array(db.table("communities"), this::community)));
        on("sub-community-list", c -> ok("Sub community list",
                array(db.where("sub_communities", "community_id", c.need("community_id")), this::plain)));
        on("login", c -> {
            JsonObject user = userByEmail(c.need("email"));
            if (user == null || !db.checkPassword(user, c.need("password"))) {
                throw new Call.Failure(422, "These credentials do not match our records.");
            }
            return signedIn(user, "Logged in successfully.");
        });
        on("sign-up", c -> {
            String email = c.need("email");
            if (userByEmail(email) != null) {
                throw new Call.Failure(422, "The email has already been taken.");
            }
            String password = c.need("password");
            if (password.length() < 6) {
                throw new Call.Failure(422, "The password must be at least 6 characters.");
            }
            String communityId = c.need("community_id");
            JsonObject subCommunity = db.find("sub_communities", c.str("sub_community_id"));
            if (db.find("communities", communityId) == null) {
                throw new Call.Failure(422, "The selected community is invalid.");
            }
            if (!c.str("sub_community_id").isEmpty()
                    && (subCommunity == null || !Store.text(subCommunity, "community_id").equals(communityId))) {
                throw new Call.Failure(422, "The selected sub community is invalid.");
            }
            JsonObject user = new JsonObject();
            String name = c.str("name");
            user.addProperty("first_name", c.fields.containsKey("first_name") ? c.str("first_name")
                    : name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
            user.addProperty("last_name", c.fields.containsKey("last_name") ? c.str("last_name")
                    : name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
            user.addProperty("email", email);
            for (String key : new String[] {"mobile_no", "company_name", "street", "building_area", "house_number",
                    "address", "city", "area", "community_id", "sub_community_id"}) {
                user.addProperty(key, c.str(key));
            }
            user.addProperty("profile_photo", "");
            db.setPassword(user, password);
            return signedIn(db.insert("users", user), "Your account has been created.");
        });
        on("forgot-password", c -> {
            JsonObject user = userByEmail(c.need("email"));
            if (user == null) {
                throw new Call.Failure(422, "We can't find a user with that email address.");
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("user_id", Store.text(user, "id"));
            reset.addProperty("email", Store.text(user, "email"));
            reset.addProperty("token", db.randomToken());
            db.insert("password_resets", reset);
            JsonObject answer = ok("We have e-mailed your password reset link!");
            answer.addProperty("data", "");
            return answer;
        });
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : db.table("users")) {
            if (Store.text(user, "email").equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject signedIn(JsonObject user, String message) {
        JsonObject answer = ok(message, profile(user));
        answer.getAsJsonObject("meta").addProperty("auth_token", db.issueToken(user));
        return answer;
    }

    /** The account as LoginResModel.Data reads it, without the password hash. */
    private JsonObject profile(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password_hash");
        data.remove("password_salt");
        data.remove("device_token");
        data.add("community", named("communities", Store.text(user, "community_id")));
        data.add("sub_community", named("sub_communities", Store.text(user, "sub_community_id")));
        return data;
    }

    private JsonObject community(JsonObject row) {
        JsonObject data = plain(row);
        data.remove("description");
        return data;
    }

    // ================================================================ home

    private void home() {
        on("app-update", c -> {
            JsonObject update = db.settings.getAsJsonObject("app_update").deepCopy();
            JsonObject answer = ok("App update", update);
            answer.getAsJsonObject("meta").addProperty("url", Store.text(update, "store_url"));
            update.remove("store_url");
            return answer;
        });
        on("cms-page", c -> {
            JsonObject data = new JsonObject();
            data.add("terms_conditions", url("/pages/terms"));
            data.add("privacy policy", url("/pages/privacy"));
            return ok("Cms pages", data);
        });
        on("home", c -> {
            String me = c.userId();
            JsonObject data = new JsonObject();
            List<JsonObject> upcoming = upcomingEvents();
            data.add("featured_events", array(db.where("events", e -> e.has("featured")
                    && e.get("featured").getAsBoolean()), e -> event(e, me)));
            data.add("upcoming_events", array(first(upcoming, 5), e -> event(e, me)));
            List<JsonObject> topics = new ArrayList<>(db.table("forums"));
            topics.sort(Comparator.comparingInt((JsonObject f) -> -db.where("forum_posts", "forum_id",
                    Store.text(f, "id")).size()));
            data.add("popular_topics", array(first(topics, 5), this::plain));
            data.add("communities", array(first(newest(db.table("forum_posts")), 5), p -> post(p, me)));
            data.add("trade", array(first(newest(db.table("trade_posts")), 5), t -> trade(t, me)));
            data.add("featured_discounts", array(db.table("discounts"), d -> {
                JsonObject discount = new JsonObject();
                for (String key : new String[] {"id", "title", "discount", "image"}) {
                    discount.add(key, d.get(key));
                }
                discount.add("category", named("categories", Store.text(d, "category_id")));
                return discount;
            }));
            data.add("company_reviews", array(first(newest(db.table("reviews")), 5), this::review));
            return ok("Home", data);
        });
        on("contact-us", c -> {
            JsonObject message = new JsonObject();
            message.addProperty("user_id", c.userId());
            message.addProperty("name", fullName(c.userId()));
            message.addProperty("subject", c.str("subject"));
            message.addProperty("message", c.need("message"));
            message.addProperty("email", Store.text(c.user, "email"));
            return ok("Thank you, your message has been sent.", db.insert("contact_messages", message).deepCopy());
        });
        on("community-page", c -> {
            String communityId = Store.text(c.user, "community_id");
            JsonObject community = db.find("communities", communityId);
            if (community == null) {
                community = db.table("communities").get(0);
                communityId = Store.text(community, "id");
            }
            JsonObject data = plain(community);
            data.add("facilities", array(db.where("facilities", "community_id", communityId), f -> {
                JsonObject facility = plain(f);
                facility.remove("working_hours");
                return facility;
            }));
            data.add("management_teams", array(db.where("management_team", "community_id", communityId),
                    this::plain));
            return ok("Community page", data);
        });
        on("working-hours", c -> {
            JsonObject owner = db.get("facilities", c.need("facility_id"), "No such facility.");
            JsonObject hours = new JsonObject();
            for (String day : DAYS) {
                JsonObject stored = hours(owner).getAsJsonObject(day);
                JsonObject slot = new JsonObject();
                slot.add("start_time", stored.get("opening_hours"));
                slot.add("end_time", stored.get("closing_hours"));
                slot.add("close_time", stored.get("day_off"));
                slot.addProperty("day", day);
                hours.add(day, slot);
            }
            JsonObject data = new JsonObject();
            data.add("working_hours", hours);
            return ok("Working hours", data);
        });
        on("discount-detail", c -> ok("Discount detail",
                discount(db.get("discounts", c.need("promotion_id"), "No such discount."), c.userId())));
        on("use-coupon", c -> {
            JsonObject discount = db.get("discounts", c.need("promotion_id"), "No such discount.");
            String me = c.userId();
            List<JsonObject> mine = db.where("coupon_uses", u -> Store.text(u, "promotion_id")
                    .equals(Store.text(discount, "id")) && Store.text(u, "user_id").equals(me));
            if (!c.flag("is_used")) {
                db.table("coupon_uses").removeAll(mine);
            } else if (mine.isEmpty()) {
                LocalDate expires = date(Store.text(discount, "coupon_expire_date"));
                if (expires != null && expires.isBefore(LocalDate.now())) {
                    throw new Call.Failure(422, "This coupon has expired.");
                }
                int max = parseInt(Store.text(discount, "max_attend"));
                if (max > 0 && db.where("coupon_uses", "promotion_id", Store.text(discount, "id")).size() >= max) {
                    throw new Call.Failure(422, "All coupons of this offer have been used.");
                }
                JsonObject use = new JsonObject();
                use.addProperty("promotion_id", Store.text(discount, "id"));
                use.addProperty("user_id", me);
                db.insert("coupon_uses", use);
            }
            return ok(c.flag("is_used") ? "Coupon used." : "Coupon released.", discount(discount, me));
        });
        on("notification-list", c -> {
            List<JsonObject> mine = newest(db.where("notifications", "user_id", c.userId()));
            JsonObject answer = page(mine, c, this::notification, "Notification list");
            for (JsonObject notification : mine) {
                notification.addProperty("is_read", 1);
            }
            JsonObject data = new JsonObject();
            data.add("notifications", answer.remove("data"));
            answer.add("data", data);
            return answer;
        });
        on("notification-unread", c -> {
            int unread = db.where("notifications", n -> Store.text(n, "user_id").equals(c.userId())
                    && n.get("is_read").getAsInt() == 0).size();
            JsonObject answer = ok("Unread notifications", new JsonArray());
            answer.getAsJsonObject("meta").addProperty("count", unread);
            answer.getAsJsonObject("meta").addProperty("total", unread);
            return answer;
        });
    }

    private JsonObject discount(JsonObject row, String me) {
        JsonObject data = plain(row);
        data.add("category", named("categories", Store.text(row, "category_id")));
        data.add("user", person(Store.text(row, "user_id")));
        List<JsonObject> uses = db.where("coupon_uses", "promotion_id", Store.text(row, "id"));
        data.addProperty("going", uses.size());
        data.addProperty("is_used", uses.stream().anyMatch(u -> Store.text(u, "user_id").equals(me)));
        return data;
    }

    private JsonObject notification(JsonObject row) {
        JsonObject data = plain(row);
        data.remove("user_id");
        return data;
    }

    /** Adds a notification for a user, unless that user is the one who acted. */
    private void notify(String userId, String actorId, String type, String title, String content, String key,
                        String id) {
        if (userId.isEmpty() || userId.equals(actorId)) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("title", title);
        row.addProperty("content", content);
        row.addProperty("slug", type);
        row.addProperty("flag", "");
        for (String field : new String[] {"forum_post_id", "trade_post_id", "event_id", "company_id"}) {
            row.addProperty(field, field.equals(key) ? id : "");
        }
        row.addProperty("type", type);
        row.addProperty("is_read", 0);
        db.insert("notifications", row);
    }

    private String fullName(String userId) {
        JsonObject user = db.find("users", userId);
        return user == null ? "Someone" : (Store.text(user, "first_name") + " " + Store.text(user, "last_name")).trim();
    }

    // ================================================================ profile

    private void profile() {
        on("get-profile", c -> ok("Profile", profile(c.user)));
        on("device-token", c -> {
            c.user.addProperty("device_token", c.need("device_token"));
            c.user.addProperty("platform", c.str("platform"));
            return ok("Device token saved.", profile(c.user));
        });
        on("edit-profile", c -> {
            if (c.fields.containsKey("email")) {
                JsonObject other = userByEmail(c.need("email"));
                if (other != null && other != c.user) {
                    throw new Call.Failure(422, "The email has already been taken.");
                }
            }
            for (String key : new String[] {"first_name", "last_name", "company_name", "email", "mobile_no", "street",
                    "building_area", "house_number"}) {
                if (c.fields.containsKey(key)) {
                    c.user.addProperty(key, c.str(key));
                }
            }
            return ok("Profile updated successfully.", profile(c.user));
        });
        on("edit-profile-photo", c -> {
            List<Call.Upload> images = c.images();
            if (images.isEmpty()) {
                throw new Call.Failure(422, "The profile photo field is required.");
            }
            c.user.addProperty("profile_photo", db.keep(images.get(0)));
            return ok("Profile photo updated successfully.", profile(c.user));
        });
        on("change-password", c -> {
            String password = c.need("password");
            if (password.length() < 6) {
                throw new Call.Failure(422, "The password must be at least 6 characters.");
            }
            db.setPassword(c.user, password);
            return ok("Password changed successfully.", profile(c.user));
        });
        on("my-post-list", c -> page(newest(db.where("forum_posts", "user_id", c.userId())), c,
                p -> post(p, c.userId()), "My posts"));
        on("my-trade-list", c -> page(newest(db.where("trade_posts", "user_id", c.userId())), c,
                t -> trade(t, c.userId()), "My trades"));
        on("my-event-list", c -> page(newest(db.where("events", "user_id", c.userId())), c,
                e -> event(e, c.userId()), "My events"));
        on("my-review-list", c -> page(newest(db.where("reviews", "user_id", c.userId())), c, this::review,
                "My reviews"));
        on("delete-event", c -> {
            JsonObject event = own(c, "events", c.need("event_id"), "event");
            db.table("events").remove(event);
            db.removeWhere("images", i -> Store.text(i, "owner").equals("events")
                    && Store.text(i, "owner_id").equals(Store.text(event, "id")));
            db.removeWhere("attendees", a -> Store.text(a, "event_id").equals(Store.text(event, "id")));
            return ok("Event deleted successfully.", new JsonArray());
        });
        on("delete-review", c -> {
            db.table("reviews").remove(own(c, "reviews", c.need("review_id"), "review"));
            return ok("Review deleted successfully.", new JsonArray());
        });
    }

    /** The row, if the caller owns it: 404 when there is none, 403 when it is someone else's. */
    private JsonObject own(Call c, String table, String id, String what) {
        JsonObject row = db.get(table, id, "No such " + what + ".");
        if (!Store.text(row, "user_id").equals(c.userId())) {
            throw new Call.Failure(403, "You can only change your own " + what + ".");
        }
        return row;
    }

    // ================================================================ companies

    private void company() {
        on("company-category", c -> ok("Company categories", array(db.table("categories"), this::plain)));
        on("sub-category-list", c -> ok("Sub categories",
                array(db.where("sub_categories", "category_id", c.need("category_id")), this::plain)));
        on("company-list", c -> {
            List<JsonObject> rows = companies(c);
            return page(rows, c, row -> companyItem(row, c.userId()), "Company list", "companies");
        });
        on("featured-company-list", c -> {
            List<JsonObject> rows = companies(c);
            rows.removeIf(row -> !row.has("featured") || !row.get("featured").getAsBoolean());
            JsonObject data = new JsonObject();
            data.add("featured", array(rows, row -> companyItem(row, c.userId())));
            return ok("Featured companies", data);
        });
        on("company-detail", c -> ok("Company detail",
                companyDetail(db.get("companies", c.need("company_id"), "No such company."), c.userId())));
        on("favourite-company", c -> {
            JsonObject company = db.get("companies", c.need("company_id"), "No such company.");
            JsonObject favourite = favourite(Store.text(company, "id"), c.userId());
            c.need("is_favourite");
            boolean on = c.flag("is_favourite");
            favourite.addProperty("is_favourite", String.valueOf(on));
            return ok(on ? "Company added to your favourites." : "Company removed from your favourites.",
                    array(List.of(favourite), this::favouriteItem));
        });
        on("favourite-company-list", c -> {
            List<JsonObject> rows = db.where("favourites", f -> Store.text(f, "user_id").equals(c.userId())
                    && "true".equals(Store.text(f, "is_favourite")));
            return page(rows, c, this::favouriteItem, "Favourite companies");
        });
        on("company-click", c -> {
            JsonObject company = db.get("companies", c.need("company_id"), "No such company.");
            JsonObject click = new JsonObject();
            click.addProperty("company_id", Store.text(company, "id"));
            click.addProperty("user_id", c.userId());
            click.addProperty("type", c.str("type"));
            db.insert("company_clicks", click);
            return ok("Click recorded.", new JsonArray());
        });
        on("share-company", c -> {
            JsonObject company = db.get("companies", c.need("company_id"), "No such company.");
            JsonObject share = new JsonObject();
            share.addProperty("company_id", Store.text(company, "id"));
            share.addProperty("user_id", c.userId());
            db.insert("company_shares", share);
            JsonObject data = new JsonObject();
            // The public address the real server hands out (not this machine's), which the app answers
            data.addProperty("link", "https://backend.example/pages/company?company_id=" + Store.text(company, "id"));
            return ok("Share link", data);
        });
        on("review-type-list", c -> {
            JsonObject data = new JsonObject();
            data.add("reviews", array(db.table("review_types"), this::plain));
            return ok("Review types", data);
        });
        on("add-review", c -> {
            JsonObject company = db.get("companies", c.need("company_id"), "No such company.");
            JsonObject rating;
            try {
                rating = new com.google.gson.JsonParser().parse(c.need("rating")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Call.Failure(422, "The rating must be a JSON object of review type to stars.");
            }
            double sum = 0;
            for (Map.Entry<String, JsonElement> entry : new ArrayList<>(rating.entrySet())) {
                if (db.find("review_types", entry.getKey()) == null) {
                    throw new Call.Failure(422, "Unknown review type: " + entry.getKey());
                }
                if (entry.getValue().getAsDouble() <= 0) {
                    rating.remove(entry.getKey());
                } else {
                    sum += entry.getValue().getAsDouble();
                }
            }
            if (rating.size() == 0) {
                throw new Call.Failure(422, "Please rate at least one review type.");
            }
            JsonObject review = new JsonObject();
            review.addProperty("company_id", Store.text(company, "id"));
            review.addProperty("user_id", c.userId());
            review.addProperty("title", c.str("title"));
            review.addProperty("review", c.need("review"));
            review.add("rating", rating);
            review.addProperty("avg", (int) Math.round(sum / rating.size()));
            review.addProperty("recommended", c.flag("recommended"));
            review.addProperty("anonymous", false);
            review.add("replies", new JsonArray());
            db.insert("reviews", review);
            notify(Store.text(company, "user_id"), c.userId(), "companyremindernotification", "New review",
                    fullName(c.userId()) + " reviewed " + Store.text(company, "company_name"), "company_id",
                    Store.text(company, "id"));
            JsonObject data = new JsonObject();
            data.add("reviews", new JsonArray());
            return ok("Thank you for your review.", data);
        });
        on("add-company", c -> {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("company_name", c.need("company_name"));
            for (String key : new String[] {"website", "phone_no", "location", "message"}) {
                suggestion.addProperty(key, c.str(key));
            }
            suggestion.addProperty("user_id", c.userId());
            return ok("Thank you, the company has been sent for review.",
                    array(List.of(db.insert("company_suggestions", suggestion)), this::plain));
        });
    }

    /**
     * Companies matching the list filters: search (name, description, address), category_id and
     * sub_category_id. A review_type_id other than 0 keeps the companies rated for that review
     * type, best rated first.
     */
    private List<JsonObject> companies(Call c) {
        String search = c.str("search").toLowerCase();
        String category = c.str("category_id");
        String subCategory = c.str("sub_category_id");
        String type = String.valueOf(c.num("review_type_id", 0));
        List<JsonObject> rows = db.where("companies", row ->
                (search.isEmpty() || (Store.text(row, "company_name") + " " + Store.text(row, "description") + " "
                        + Store.text(row, "address")).toLowerCase().contains(search))
                        && (category.isEmpty() || Store.text(row, "category_id").equals(category))
                        && (subCategory.isEmpty() || Store.text(row, "sub_category_id").equals(subCategory))
                        && (type.equals("0") || rating(Store.text(row, "id"), type) > 0));
        if (!type.equals("0")) {
            rows.sort(Comparator.comparingDouble((JsonObject row) -> -rating(Store.text(row, "id"), type)));
        }
        return rows;
    }

    /** A company's average stars over its reviews: overall (type null) or for one review type. */
    private double rating(String companyId, String type) {
        return db.where("reviews", "company_id", companyId).stream()
                .filter(r -> type == null || r.getAsJsonObject("rating").has(type))
                .mapToDouble(r -> type == null ? r.get("avg").getAsDouble()
                        : r.getAsJsonObject("rating").get(type).getAsDouble())
                .average().orElse(0);
    }

    /** Whole stars as text: the app's rows and detail screen read this value as an int. */
    private String stars(String companyId) {
        return String.valueOf(Math.round(rating(companyId, null)));
    }

    /** A company as CompanyListModel.Company and FeaturedComModel.Featured read it. */
    private JsonObject companyItem(JsonObject row, String me) {
        JsonObject item = new JsonObject();
        for (String key : new String[] {"id", "company_name", "address", "logo"}) {
            item.add(key, row.get(key));
        }
        String id = Store.text(row, "id");
        item.addProperty("service_discount", parseInt(Store.text(row, "discount")) > 0);
        item.add("companyImage", images("companies", id));
        item.addProperty("company_review_rating", stars(id));
        item.addProperty("review_count", db.where("reviews", "company_id", id).size());
        item.add("favourite", favouriteOf(id, me));
        return item;
    }

    /** A company as CompanyDetailModel.Data reads it; every key is present. */
    private JsonObject companyDetail(JsonObject row, String me) {
        JsonObject data = plain(row);
        String id = Store.text(row, "id");
        data.add("category", named("categories", Store.text(row, "category_id")));
        data.add("subcategory", named("sub_categories", Store.text(row, "sub_category_id")));
        data.add("companyImage", images("companies", id));
        data.add("companyService", array(db.where("company_services", "company_id", id), this::plain));
        List<JsonObject> reviews = newest(db.where("reviews", "company_id", id));
        data.add("company_review", array(reviews, r -> {
            JsonObject review = plain(r);
            review.remove("rating");
            review.add("user", person(Store.text(r, "user_id")));
            return review;
        }));
        data.addProperty("company_review_rating", stars(id));
        data.addProperty("review_count", reviews.size());
        data.add("favourite", favouriteOf(id, me));
        data.add("working_hours", hours(row));
        JsonObject owner = person(Store.text(row, "user_id"));
        JsonObject user = db.find("users", Store.text(row, "user_id"));
        owner.addProperty("email", user == null ? "" : Store.text(user, "email"));
        owner.addProperty("is_active", "1");
        data.add("user", owner);
        data.remove("featured");
        return data;
    }

    /** The stored favourite row of this user and company, created (not a favourite) if missing. */
    private JsonObject favourite(String companyId, String userId) {
        for (JsonObject row : db.where("favourites", "company_id", companyId)) {
            if (Store.text(row, "user_id").equals(userId)) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("company_id", companyId);
        row.addProperty("user_id", userId);
        row.addProperty("is_favourite", "false");
        return db.insert("favourites", row);
    }

    private JsonObject favouriteOf(String companyId, String userId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("company_id", companyId);
        answer.addProperty("user_id", userId);
        answer.addProperty("id", "");
        answer.addProperty("is_favourite", "false");
        for (JsonObject row : db.where("favourites", "company_id", companyId)) {
            if (Store.text(row, "user_id").equals(userId)) {
                answer.add("id", row.get("id"));
                answer.add("is_favourite", row.get("is_favourite"));
            }
        }
        return answer;
    }

    /** A favourite as FavouriteCompanyModel.Data reads it, with its company. */
    private JsonObject favouriteItem(JsonObject row) {
        JsonObject data = plain(row);
        data.remove("created_at");
        JsonObject company = db.find("companies", Store.text(row, "company_id"));
        JsonObject item = plain(company);
        String id = Store.text(company, "id");
        item.add("category", named("categories", Store.text(company, "category_id")));
        item.add("subcategory", named("sub_categories", Store.text(company, "sub_category_id")));
        item.add("companyImage", images("companies", id));
        item.addProperty("company_review", stars(id));
        item.addProperty("review_count", db.where("reviews", "company_id", id).size());
        item.remove("working_hours");
        data.add("company", item);
        return data;
    }

    /** The seven days of a company's or facility's hours, as stored (opening/closing/day_off). */
    private JsonObject hours(JsonObject owner) {
        JsonObject stored = owner.has("working_hours") ? owner.getAsJsonObject("working_hours") : new JsonObject();
        JsonObject hours = new JsonObject();
        for (String day : DAYS) {
            JsonObject slot = stored.has(day) ? stored.getAsJsonObject(day).deepCopy() : new JsonObject();
            for (String key : new String[] {"opening_hours", "closing_hours"}) {
                if (!slot.has(key)) {
                    slot.addProperty(key, "");
                }
            }
            slot.addProperty("day_off", slot.has("day_off") ? slot.get("day_off").getAsString() : "true");
            slot.addProperty("day", day);
            hours.add(day, slot);
        }
        return hours;
    }

    /** A review as ReviewListModel.Data and HomeResModel.CompanyReview read it. */
    private JsonObject review(JsonObject row) {
        JsonObject data = plain(row);
        data.remove("rating");
        data.add("user", person(Store.text(row, "user_id")));
        JsonObject company = db.find("companies", Store.text(row, "company_id"));
        JsonObject brief = new JsonObject();
        if (company != null) {
            for (String key : new String[] {"id", "company_name", "logo"}) {
                brief.add(key, company.get(key));
            }
            brief.add("companyImage", images("companies", Store.text(company, "id")));
            brief.add("category", named("categories", Store.text(company, "category_id")));
        }
        data.add("company", brief);
        return data;
    }

    // ================================================================ forum

    private void forum() {
        on("forum-list", c -> page(db.table("forums"), c, this::plain, "Forum list"));
        on("forum-post-list", c -> {
            String forumId = c.need("forum_id");
            JsonObject forum = db.get("forums", forumId, "No such forum.");
            JsonObject answer = page(newest(db.where("forum_posts", "forum_id", forumId)), c,
                    p -> post(p, c.userId()), "Forum posts");
            JsonObject data = new JsonObject();
            data.add("forum", plain(forum));
            data.add("forum_post", answer.remove("data"));
            answer.add("data", data);
            return answer;
        });
        on("forum-post-search", c -> {
            String search = c.str("search").toLowerCase();
            return page(newest(db.where("forum_posts", p -> (Store.text(p, "title") + " "
                    + Store.text(p, "description")).toLowerCase().contains(search))), c,
                    p -> post(p, c.userId()), "Search results");
        });
        on("forum-detail", c -> ok("Post detail",
                post(db.get("forum_posts", c.need("post_id"), "No such post."), c.userId())));
        on("forum-add-post", c -> {
            JsonObject forum = db.get("forums", c.need("forum_id"), "No such forum.");
            JsonObject post = new JsonObject();
            post.addProperty("user_id", c.userId());
            post.addProperty("forum_id", Store.text(forum, "id"));
            post.addProperty("title", c.need("title"));
            post.addProperty("description", c.need("description"));
            db.insert("forum_posts", post);
            keepImages(c, "forum_posts", Store.text(post, "id"));
            for (JsonObject user : db.table("users")) {
                notify(Store.text(user, "id"), c.userId(), "forumpostcreate",
                        "New post in " + Store.text(forum, "name"), Store.text(post, "title"), "forum_post_id",
                        Store.text(post, "id"));
            }
            return ok("Post added successfully.", array(List.of(post), p -> post(p, c.userId())));
        });
        on("forum-edit-post", c -> {
            JsonObject post = own(c, "forum_posts", c.need("forum_post_id"), "post");
            post.addProperty("title", c.need("title"));
            post.addProperty("description", c.need("description"));
            post.addProperty("forum_id", Store.text(db.get("forums", c.need("forum_id"), "No such forum."), "id"));
            keepImages(c, "forum_posts", Store.text(post, "id"));
            return ok("Post updated successfully.", array(List.of(post), p -> post(p, c.userId())));
        });
        on("forum-post-delete", c -> {
            JsonObject post = own(c, "forum_posts", c.need("post_id"), "post");
            db.table("forum_posts").remove(post);
            dropPostParts("forum", "forum_posts", Store.text(post, "id"));
            return ok("Post deleted successfully.", new JsonArray());
        });
        on("forum-post-delete-image", c -> deleteImage(c, "forum_posts"));
        on("forum-post-like", c -> like(c, "forum", "forum_posts", "forumpostlikedislike", "forum_post_id"));
        on("forum-post-detail", c -> comments(c, "forum", "forum_posts"));
        on("forum-post-comment", c -> addComment(c, "forum", "forum_posts", c.need("forum_post_id"),
                "forumpostcomment", "forum_post_id"));
        on("forum-post-edit-comment", c -> editComment(c, "forum"));
        on("forum-post-delete-comment", c -> deleteComment(c, "forum"));
        on("forum-ad", c -> {
            String forumId = c.str("forum_id");
            return ok("Forum ads", array(db.where("forum_ads", ad -> forumId.isEmpty()
                    || Store.text(ad, "forum_id").equals(forumId)), ad -> {
                        JsonObject data = plain(ad);
                        data.add("forum", named("forums", Store.text(ad, "forum_id")));
                        return data;
                    }));
        });
        on("report", c -> {
            JsonObject report = new JsonObject();
            report.addProperty("user_id", c.userId());
            report.addProperty("report_for", c.str("report_for"));
            String[][] targets = {{"trade_post_id", "trade_posts"}, {"forum_post_id", "forum_posts"},
                    {"trade_comment_id", "comments"}, {"forum_comment_id", "comments"}};
            for (String[] target : targets) {
                report.addProperty(target[0], c.str(target[0]));
                if (!c.str(target[0]).isEmpty()) {
                    report.addProperty("reported_user_id", Store.text(db.get(target[1], c.str(target[0]),
                            "The reported item no longer exists."), "user_id"));
                }
            }
            if (!report.has("reported_user_id")) {
                throw new Call.Failure(422, "Nothing to report: send the id of a post or comment.");
            }
            report.addProperty("comment", c.need("comment"));
            return ok("Thank you, your report has been sent.", array(List.of(db.insert("reports", report)),
                    this::plain));
        });
    }

    /** A forum post as PostListModel.Data.ForumPost reads it, seen by user me. */
    private JsonObject post(JsonObject row, String me) {
        JsonObject data = plain(row);
        String id = Store.text(row, "id");
        data.add("user", person(Store.text(row, "user_id")));
        data.add("forum", plain(db.find("forums", Store.text(row, "forum_id"))));
        data.add("forum_post_image", images("forum_posts", id));
        votes(data, "forum", id, me, "forum_post_like");
        data.addProperty("total_comment_count", db.where("comments", m -> Store.text(m, "kind").equals("forum")
                && Store.text(m, "post_id").equals(id)).size());
        return data;
    }

    // ================================================================ trade

    private void trade() {
        on("trade-post-list", c -> {
            String search = c.str("search").toLowerCase();
            return page(newest(db.where("trade_posts", t -> (Store.text(t, "title") + " "
                    + Store.text(t, "description")).toLowerCase().contains(search))), c,
                    t -> trade(t, c.userId()), "Trade posts");
        });
        on("trade-detail", c -> ok("Trade detail",
                trade(db.get("trade_posts", c.need("post_id"), "No such trade post."), c.userId())));
        on("trade-add-post", c -> {
            JsonObject trade = new JsonObject();
            trade.addProperty("user_id", c.userId());
            trade.addProperty("title", c.need("title"));
            trade.addProperty("description", c.need("description"));
            trade.addProperty("phone_no", c.str("phone_no"));
            db.insert("trade_posts", trade);
            keepImages(c, "trade_posts", Store.text(trade, "id"));
            for (JsonObject user : db.table("users")) {
                notify(Store.text(user, "id"), c.userId(), "tradepostcreate", "New trade post",
                        Store.text(trade, "title"), "trade_post_id", Store.text(trade, "id"));
            }
            return ok("Trade post added successfully.", array(List.of(trade), t -> trade(t, c.userId())));
        });
        on("trade-edit-post", c -> {
            JsonObject trade = own(c, "trade_posts", c.need("trade_post_id"), "trade post");
            trade.addProperty("title", c.need("title"));
            trade.addProperty("description", c.need("description"));
            trade.addProperty("phone_no", c.str("phone_no"));
            keepImages(c, "trade_posts", Store.text(trade, "id"));
            return ok("Trade post updated successfully.", trade(trade, c.userId()));
        });
        on("trade-post-delete", c -> {
            JsonObject trade = own(c, "trade_posts", c.need("post_id"), "trade post");
            db.table("trade_posts").remove(trade);
            dropPostParts("trade", "trade_posts", Store.text(trade, "id"));
            return ok("Trade post deleted successfully.", new JsonArray());
        });
        on("trade-post-delete-image", c -> deleteImage(c, "trade_posts"));
        on("trade-post-like", c -> like(c, "trade", "trade_posts", "tradepostlikedislike", "trade_post_id"));
        on("trade-post-detail", c -> comments(c, "trade", "trade_posts"));
        on("trade-post-comment", c -> addComment(c, "trade", "trade_posts", c.need("trade_post_id"),
                "tradepostcomment", "trade_post_id"));
        on("trade-post-edit-comment", c -> editComment(c, "trade"));
        on("trade-post-delete-comment", c -> deleteComment(c, "trade"));
    }

    /** A trade post as TradeListModel.Data reads it, seen by user me. */
    private JsonObject trade(JsonObject row, String me) {
        JsonObject data = plain(row);
        String id = Store.text(row, "id");
        data.add("user", person(Store.text(row, "user_id")));
        data.add("trade_post_image", images("trade_posts", id));
        votes(data, "trade", id, me, "trade_post_like");
        data.addProperty("total_comment_count", db.where("comments", m -> Store.text(m, "kind").equals("trade")
                && Store.text(m, "post_id").equals(id)).size());
        return data;
    }

    // ================================================================ forum and trade, shared

    /** Adds like_count, dislike_count and the caller's own vote ({"type":true|false} or null). */
    private void votes(JsonObject data, String kind, String postId, String me, String ownKey) {
        int likes = 0;
        int dislikes = 0;
        JsonElement own = JsonNull.INSTANCE;
        for (JsonObject vote : db.where("likes", v -> Store.text(v, "kind").equals(kind)
                && Store.text(v, "post_id").equals(postId))) {
            boolean like = vote.get("type").getAsBoolean();
            if (like) {
                likes++;
            } else {
                dislikes++;
            }
            if (Store.text(vote, "user_id").equals(me)) {
                JsonObject mine = new JsonObject();
                mine.addProperty("type", like);
                own = mine;
            }
        }
        data.addProperty("like_count", likes);
        data.addProperty("dislike_count", dislikes);
        data.add(ownKey, own);
    }

    /**
     * type true likes, false dislikes. The same vote again takes it back; the other vote replaces
     * it. Answers the post as it now stands.
     */
    private JsonObject like(Call c, String kind, String table, String notice, String key) {
        JsonObject post = db.get(table, c.need("post_id"), "No such post.");
        String id = Store.text(post, "id");
        boolean like = c.flag("type");
        List<JsonObject> mine = db.where("likes", v -> Store.text(v, "kind").equals(kind)
                && Store.text(v, "post_id").equals(id) && Store.text(v, "user_id").equals(c.userId()));
        boolean takenBack = !mine.isEmpty() && mine.get(0).get("type").getAsBoolean() == like;
        db.table("likes").removeAll(mine);
        if (!takenBack) {
            JsonObject vote = new JsonObject();
            vote.addProperty("kind", kind);
            vote.addProperty("post_id", id);
            vote.addProperty("user_id", c.userId());
            vote.addProperty("type", like);
            db.insert("likes", vote);
            notify(Store.text(post, "user_id"), c.userId(), notice, like ? "New like" : "New dislike",
                    fullName(c.userId()) + (like ? " liked " : " disliked ") + Store.text(post, "title"), key, id);
        }
        String message = takenBack ? "Your vote has been removed." : like ? "Liked." : "Disliked.";
        return ok(message, array(List.of(post),
                p -> kind.equals("forum") ? post(p, c.userId()) : trade(p, c.userId())));
    }

    /** A page of a post's top-level comments, each with its replies (CommentResModel). */
    private JsonObject comments(Call c, String kind, String table) {
        String postId = db.get(table, c.need("post_id"), "No such post.").get("id").getAsString();
        List<JsonObject> top = db.where("comments", m -> Store.text(m, "kind").equals(kind)
                && Store.text(m, "post_id").equals(postId) && Store.text(m, "reply_id").isEmpty());
        return page(top, c, this::comment, "Comments");
    }

    private JsonObject comment(JsonObject row) {
        JsonObject data = plain(row);
        data.remove("kind");
        data.add("user", person(Store.text(row, "user_id")));
        data.add("replies", array(db.where("comments", "reply_id", Store.text(row, "id")), this::comment));
        return data;
    }

    private JsonObject addComment(Call c, String kind, String table, String postId, String notice, String key) {
        JsonObject post = db.get(table, postId, "No such post.");
        String replyId = c.str("reply_id");
        JsonObject parent = null;
        if (!replyId.isEmpty()) {
            parent = db.get("comments", replyId, "No such comment.");
            if (!Store.text(parent, "kind").equals(kind) || !Store.text(parent, "post_id").equals(postId)) {
                throw new Call.Failure(422, "The comment replied to is not on this post.");
            }
            if (!Store.text(parent, "reply_id").isEmpty()) {
                replyId = Store.text(parent, "reply_id");
            }
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("kind", kind);
        comment.addProperty("post_id", Store.text(post, "id"));
        comment.addProperty("reply_id", replyId);
        comment.addProperty("user_id", c.userId());
        comment.addProperty("comment", c.need("comment"));
        db.insert("comments", comment);
        String who = fullName(c.userId());
        notify(Store.text(post, "user_id"), c.userId(), notice, "New comment",
                who + " commented on " + Store.text(post, "title"), key, Store.text(post, "id"));
        if (parent != null && !Store.text(parent, "user_id").equals(Store.text(post, "user_id"))) {
            notify(Store.text(parent, "user_id"), c.userId(), notice, "New reply",
                    who + " replied to your comment", key, Store.text(post, "id"));
        }
        return ok(parent == null ? "Comment added successfully." : "Reply added successfully.",
                array(List.of(comment), this::comment));
    }

    /** The caller's own comment of this kind (forum or trade). */
    private JsonObject ownComment(Call c, String kind) {
        JsonObject comment = own(c, "comments", c.need("comment_id"), "comment");
        if (!Store.text(comment, "kind").equals(kind)) {
            throw new Call.Failure(404, "No such comment.");
        }
        return comment;
    }

    private JsonObject editComment(Call c, String kind) {
        JsonObject comment = ownComment(c, kind);
        comment.addProperty("comment", c.need("comment"));
        return ok("Comment updated successfully.", array(List.of(comment), this::comment));
    }

    private JsonObject deleteComment(Call c, String kind) {
        JsonObject comment = ownComment(c, kind);
        db.table("comments").remove(comment);
        db.removeWhere("comments", m -> Store.text(m, "reply_id").equals(Store.text(comment, "id")));
        return ok("Comment deleted successfully.", new JsonArray());
    }

    private void dropPostParts(String kind, String table, String id) {
        db.removeWhere("images", i -> Store.text(i, "owner").equals(table) && Store.text(i, "owner_id").equals(id));
        db.removeWhere("likes", v -> Store.text(v, "kind").equals(kind) && Store.text(v, "post_id").equals(id));
        db.removeWhere("comments", m -> Store.text(m, "kind").equals(kind) && Store.text(m, "post_id").equals(id));
    }

    // ================================================================ events

    private void event() {
        on("event-category-list", c -> ok("Event categories", array(db.table("event_categories"), this::plain)));
        on("event-list", c -> page(upcomingEvents(), c, e -> event(e, c.userId()), "Event list"));
        on("featured-event-list", c -> {
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            JsonObject data = new JsonObject();
            data.add("featured_events", array(db.where("events", e -> e.has("featured")
                    && e.get("featured").getAsBoolean()), e -> event(e, c.userId())));
            data.add("this_week", array(db.where("events", e -> {
                LocalDate date = date(Store.text(e, "event_date"));
                return date != null && !date.isBefore(monday) && date.isBefore(monday.plusDays(7));
            }), e -> event(e, c.userId())));
            return ok("Featured events", data);
        });
        on("event-detail", c -> ok("Event detail",
                event(db.get("events", c.need("event_id"), "No such event."), c.userId())));
        on("attend-event", c -> {
            JsonObject event = db.get("events", c.need("event_id"), "No such event.");
            String id = Store.text(event, "id");
            db.removeWhere("attendees", a -> Store.text(a, "event_id").equals(id)
                    && Store.text(a, "user_id").equals(c.userId()));
            if (c.flag("attend")) {
                int going = db.where("attendees", "event_id", id).size();
                int max = event.has("max_attend") ? parseInt(Store.text(event, "max_attend")) : 0;
                if (max > 0 && going >= max) {
                    throw new Call.Failure(422, "This event is full.");
                }
                JsonObject attendee = new JsonObject();
                attendee.addProperty("event_id", id);
                attendee.addProperty("user_id", c.userId());
                attendee.addProperty("is_attend", "1");
                db.insert("attendees", attendee);
                notify(Store.text(event, "user_id"), c.userId(), "eventattened", "New attendee",
                        fullName(c.userId()) + " is going to " + Store.text(event, "title"), "event_id", id);
            }
            return ok(c.flag("attend") ? "You are going to this event." : "You are no longer going to this event.",
                    array(List.of(event), e -> event(e, c.userId())));
        });
        on("event-attend-list", c -> {
            String id = db.get("events", c.need("event_id"), "No such event.").get("id").getAsString();
            return page(db.where("attendees", "event_id", id), c, a -> {
                JsonObject data = plain(a);
                JsonObject user = person(Store.text(a, "user_id"));
                JsonObject account = db.find("users", Store.text(a, "user_id"));
                user.addProperty("email", account == null ? "" : Store.text(account, "email"));
                user.addProperty("mobile_no", account == null ? "" : Store.text(account, "mobile_no"));
                user.addProperty("is_active", "1");
                data.add("user", user);
                return data;
            }, "Attendees");
        });
        on("add-event", c -> {
            JsonObject event = new JsonObject();
            event.addProperty("user_id", c.userId());
            fillEvent(event, c);
            db.insert("events", event);
            keepImages(c, "events", Store.text(event, "id"));
            for (JsonObject user : db.table("users")) {
                notify(Store.text(user, "id"), c.userId(), "eventcreate", "New event", Store.text(event, "title"),
                        "event_id", Store.text(event, "id"));
            }
            return ok("Event added successfully.", array(List.of(event), e -> event(e, c.userId())));
        });
        on("edit-event", c -> {
            JsonObject event = own(c, "events", c.need("event_id"), "event");
            fillEvent(event, c);
            keepImages(c, "events", Store.text(event, "id"));
            return ok("Event updated successfully.", event(event, c.userId()));
        });
        on("event-delete-image", c -> deleteImage(c, "events"));
    }

    /**
     * Copies the event form into the record, with the category checked and the date read from any
     * of the forms the app sends.
     */
    private void fillEvent(JsonObject event, Call c) {
        c.need("title");
        JsonObject category = db.find("event_categories", c.need("category_id"));
        if (category == null) {
            throw new Call.Failure(422, "The selected category is invalid.");
        }
        LocalDate date = date(c.need("event_date"));
        if (date == null) {
            throw new Call.Failure(422, "The event date is not a valid date.");
        }
        for (String key : new String[] {"title", "description", "phone_no", "event_start_time", "event_end_time",
                "url", "address", "price"}) {
            event.addProperty(key, c.str(key));
        }
        event.addProperty("category_id", Store.text(category, "id"));
        event.addProperty("max_attend", parseInt(c.str("max_attend")));
        event.addProperty("event_date", date.format(EVENT_DATE));
    }

    /** Events from today on, soonest first. */
    private List<JsonObject> upcomingEvents() {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = db.where("events", e -> {
            LocalDate date = date(Store.text(e, "event_date"));
            return date != null && !date.isBefore(today);
        });
        rows.sort(Comparator.comparing((JsonObject e) -> date(Store.text(e, "event_date"))));
        return rows;
    }

    /** An event as EventListModel.Data reads it, seen by user me. */
    private JsonObject event(JsonObject row, String me) {
        JsonObject data = plain(row);
        String id = Store.text(row, "id");
        data.add("category", named("event_categories", Store.text(row, "category_id")));
        data.add("event_image", images("events", id));
        data.add("user", person(Store.text(row, "user_id")));
        List<JsonObject> going = db.where("attendees", "event_id", id);
        data.addProperty("going", going.size());
        data.addProperty("is_attend", going.stream().anyMatch(a -> Store.text(a, "user_id").equals(me)));
        data.remove("featured");
        return data;
    }

    private static LocalDate date(String text) {
        for (DateTimeFormatter format : DATE_INPUTS) {
            try {
                return LocalDate.parse(text.trim(), format);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    // ================================================================ images

    /** Keeps each uploaded image of the call as an image of the given record. */
    private void keepImages(Call c, String owner, String ownerId) {
        for (Call.Upload upload : c.images()) {
            JsonObject image = new JsonObject();
            image.addProperty("owner", owner);
            image.addProperty("owner_id", ownerId);
            image.addProperty("image", db.keep(upload));
            db.insert("images", image);
        }
    }

    /** A record's images as CompanyImage reads them: id, image, preview_image. */
    private JsonArray images(String owner, String ownerId) {
        return array(db.where("images", i -> Store.text(i, "owner").equals(owner)
                && Store.text(i, "owner_id").equals(ownerId)), i -> {
                    JsonObject image = new JsonObject();
                    image.add("id", i.get("id"));
                    image.addProperty("company_id", owner.equals("companies") ? ownerId : "");
                    image.add("image", i.get("image"));
                    image.add("preview_image", i.get("image"));
                    return image;
                });
    }

    private JsonObject deleteImage(Call c, String owner) {
        JsonObject image = db.get("images", c.need("id"), "No such image.");
        JsonObject record = db.find(owner, Store.text(image, "owner_id"));
        if (!Store.text(image, "owner").equals(owner) || record == null) {
            throw new Call.Failure(404, "No such image.");
        }
        if (!Store.text(record, "user_id").equals(c.userId())) {
            throw new Call.Failure(403, "You can only change your own images.");
        }
        db.table("images").remove(image);
        return ok("Image deleted successfully.", new JsonArray());
    }

    // ================================================================ answers

    private static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("message", message);
        answer.add("meta", meta);
        return answer;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = ok(message);
        answer.add("data", data);
        return answer;
    }

    /**
     * One page of rows (offset, default 0; limit, default 10) in "data", with meta.count and
     * meta.total holding how many rows there are in all; or, with a key, in "data".{key}.
     */
    private static JsonObject page(List<JsonObject> rows, Call c, Function<JsonObject, JsonObject> shape,
                                   String message, String... key) {
        int offset = Math.max(0, c.num("offset", 0));
        int limit = c.num("limit", 10);
        if (limit <= 0) {
            limit = 10;
        }
        List<JsonObject> slice = rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()));
        JsonArray items = array(slice, shape);
        JsonObject answer;
        if (key.length > 0) {
            JsonObject data = new JsonObject();
            data.add(key[0], items);
            answer = ok(message, data);
        } else {
            answer = ok(message, items);
        }
        answer.getAsJsonObject("meta").addProperty("count", rows.size());
        answer.getAsJsonObject("meta").addProperty("total", rows.size());
        return answer;
    }

    private static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        JsonArray array = new JsonArray();
        for (JsonObject row : new ArrayList<>(rows)) {
            array.add(shape.apply(row));
        }
        return array;
    }

    /** A copy of a record; "is_active" is added as "1" when the record has none. */
    private JsonObject plain(JsonObject row) {
        if (row == null) {
            return new JsonObject();
        }
        JsonObject copy = row.deepCopy();
        if (!copy.has("is_active")) {
            copy.addProperty("is_active", "1");
        }
        return copy;
    }

    /** {id, name} of a record (a community, category, forum ...), empty strings when missing. */
    private JsonObject named(String table, String id) {
        JsonObject row = db.find(table, id);
        JsonObject data = new JsonObject();
        data.addProperty("id", row == null ? "" : id);
        data.addProperty("name", row == null ? "" : Store.text(row, "name"));
        data.addProperty("is_active", "1");
        return data;
    }

    /** A user as the lists show one: id, first_name, last_name, profile_photo. */
    private JsonObject person(String userId) {
        JsonObject user = db.find("users", userId);
        JsonObject data = new JsonObject();
        data.addProperty("id", userId);
        for (String key : new String[] {"first_name", "last_name", "profile_photo"}) {
            data.addProperty(key, user == null ? "" : Store.text(user, key));
        }
        return data;
    }

    private static JsonObject url(String path) {
        JsonObject data = new JsonObject();
        data.addProperty("url", path);
        return data;
    }

    /** Newest first (highest id first). */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((JsonObject row) -> -row.get("id").getAsInt()));
        return sorted;
    }

    private static List<JsonObject> first(List<JsonObject> rows, int count) {
        return rows.subList(0, Math.min(count, rows.size()));
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
