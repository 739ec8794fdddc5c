// Stands in for the shop's server: sign-in and account endpoints
// (YMBAuthRepository/YMBAuthService, AuthStore/AuthInteractor, InviteStore/InviteInteractor,
// UserPointStore/PointIntegrator, PersonalCenterStore, PaymentMethodStore). Users come from the
// seed's "users" (with their saved "cards") plus those registered here; codes sent by mail or SMS
// are recorded in ShopState.sentTo(address).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class AccountEndpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{7,15}$");
    private static final Pattern INVITE_CODE = Pattern.compile("^[A-Za-z0-9]{4,16}$");

    /** Seconds before another phone code may be sent, and how long a code stays valid. */
    private static final long PHONE_RESEND_SECONDS = 60;
    private static final long CODE_VALID_SECONDS = 600;

    /** One issued verification code. */
    private static final class Code {
        final String target;
        final String code;
        final long sentAt;

        Code(String target, String code, long sentAt) {
            this.target = target;
            this.code = code;
            this.sentAt = sentAt;
        }

        boolean matches(String target, String code, long now) {
            return this.target.equalsIgnoreCase(target) && this.code.equals(code) && now - sentAt <= CODE_VALID_SECONDS;
        }
    }

    private AccountEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        // Codes by purpose: "reset:<email>", "phone:<uid>", "email:<uid>".
        Map<String, Code> codes = new ConcurrentHashMap<>();
        // Social logins: "<platform_id>:<open id>" -> uid.
        Map<String, String> bindings = new ConcurrentHashMap<>();
        for (JsonElement e : state.seedArray("third_bindings")) {
            JsonObject b = e.getAsJsonObject();
            bindings.put(b.get("platform_id").getAsString() + ":" + b.get("open_id").getAsString(), b.get("uid").getAsString());
        }

        // ---- email and password (YMBAuthRepository) ----
        server.on("POST", "ec-customer/users/login", r -> {
            JsonObject in = body(r);
            JsonObject user = state.userByEmail(str(in, "email"));
            if (user == null) {
                return Reply.fail("10030", "This email is not registered", "您输入的邮箱未注册");
            }
            if (!user.has("password") || !user.get("password").getAsString().equals(str(in, "pwd"))) {
                return Reply.fail("10031", "Incorrect password", "用户密码输入不正确");
            }
            applyInviteCode(state, user, str(in, "invite_code"));
            Session s = state.newUserSession(user);
            JsonObject out = new JsonObject();
            out.addProperty("token", s.token());
            out.addProperty("uid", user.get("uid").getAsString());
            out.addProperty("name", text(user, "username"));
            out.addProperty("is_activated", !user.has("is_activated") || user.get("is_activated").getAsBoolean());
            out.addProperty("is_celebrity", user.has("is_celebrity") ? user.get("is_celebrity").getAsLong() : 0L);
            out.addProperty("avatar", text(user, "avatar"));
            return Reply.ok(out);
        });
        server.on("POST", "ec-customer/users/register", r -> {
            JsonObject in = body(r);
            String email = str(in, "email").trim();
            String pwd = str(in, "pwd");
            if (!EMAIL.matcher(email).matches()) {
                return Reply.fail("10034", "Invalid email address", "邮箱格式不正确");
            }
            if (state.userByEmail(email) != null) {
                return Reply.fail("10035", "This email is already registered", "该邮箱已注册");
            }
            if (pwd.length() < 6) {
                return Reply.fail("10036", "The password needs at least 6 characters", "密码至少6位");
            }
            JsonObject user = new JsonObject();
            user.addProperty("email", email);
            user.addProperty("password", pwd);
            user.addProperty("username", email.substring(0, email.indexOf('@')));
            user.addProperty("language", str(in, "lang").isEmpty() ? "en_US" : str(in, "lang"));
            user.addProperty("orders", 0);
            if (!str(in, "mobile_phone").isEmpty()) {
                user.addProperty("phone", str(in, "phone_code") + str(in, "mobile_phone"));
            }
            if (in.has("email_sub_flag") && !in.get("email_sub_flag").isJsonNull()) {
                user.addProperty("email_sub_flag", in.get("email_sub_flag").getAsInt());
            }
            state.addUser(user);
            applyInviteCode(state, user, str(in, "invite_code"));
            Session s = state.newUserSession(user);
            JsonObject out = new JsonObject();
            out.addProperty("token", s.token());
            out.addProperty("uid", user.get("uid").getAsString());
            out.addProperty("name", text(user, "username"));
            return Reply.ok(out);
        });
        server.on("GET", "ec-customer/users/logout", r -> {
            Session s = state.session(r);
            state.closeSession(s.token());
            Session guest = state.newGuestSession();
            JsonObject out = new JsonObject();
            out.addProperty("token", guest.token());
            return Reply.ok(out);
        });
        server.on("GET", "ec-customer/users/forget_password", r -> {
            String email = r.requireQuery("email").trim();
            if (state.userByEmail(email) == null) {
                return Reply.fail("10030", "This email is not registered", "您输入的邮箱未注册");
            }
            String code = state.randomDigits(6);
            codes.put("reset:" + email.toLowerCase(), new Code(email, code, now()));
            state.send("email", email, "reset_password", "Your password reset code is " + code);
            return Reply.ok(status(1));
        });
        server.on("GET", "ec-customer/users/reset_password", r -> {
            String email = r.requireQuery("email").trim();
            String password = r.requireQuery("password");
            Code c = codes.get("reset:" + email.toLowerCase());
            JsonObject user = state.userByEmail(email);
            if (user == null) {
                return Reply.fail("10030", "This email is not registered", "您输入的邮箱未注册");
            }
            if (c == null || !c.matches(email, r.requireQuery("code"), now())) {
                return Reply.fail("10032", "The verification code is wrong or has expired", "验证码错误或已过期");
            }
            if (password.length() < 6) {
                return Reply.fail("10036", "The password needs at least 6 characters", "密码至少6位");
            }
            codes.remove("reset:" + email.toLowerCase());
            synchronized (state) {
                user.addProperty("password", password);
            }
            Session s = state.newUserSession(user);
            JsonObject out = new JsonObject();
            out.addProperty("token", s.token());
            return Reply.ok(out);
        });
        server.on("GET", "ec-customer/users/check_user_email", r ->
                Reply.ok(status(state.userByEmail(r.requireQuery("email").trim()) != null ? 1 : 0)));

        // ---- the signed-in user's profile (PersonalCenterStore) ----
        server.on("GET", "ec-customer/users/account_info", r -> {
            Session s = state.signedIn(r);
            JsonObject out = new JsonObject();
            out.add("account", profile(state, s.user()));
            return Reply.ok(out);
        });
        // ---- a saved card (PaymentMethodStore.getPaymentDetail, which WebCvvPopWindow shows) ----
        server.on("GET", "ec-payment/card_braintree/profile", r -> {
            Session s = state.signedIn(r);
            String id = r.requireQuery("profile_id");
            if (s.user().has("cards")) {
                for (JsonElement e : s.user().getAsJsonArray("cards")) {
                    if (id.equals(str(e.getAsJsonObject(), "profile_id"))) {
                        return Reply.ok(e);
                    }
                }
            }
            return Reply.fail("40404", "No such card", "没有这张卡");
        });

        // ---- social sign-in (AuthStore) ----
        server.on("POST", "ec-customer/third/third_login", r -> thirdLogin(state, bindings, body(r), false));
        server.on("POST", "ec-customer/third/third_login_fast", r -> thirdLogin(state, bindings, body(r), true));
        server.on("GET", "ec-customer/third/check_binding", r -> {
            String platform = r.requireQuery("platform_id");
            JsonObject user = state.userByEmail(r.requireQuery("email").trim());
            boolean bound = user != null && boundOn(bindings, platform, user.get("uid").getAsString());
            return Reply.ok(status(bound ? 1 : 0));
        });
        server.on("POST", "ec-customer/third/third_binding_login", r -> {
            JsonObject in = body(r);
            String platform = str(in, "platform_id");
            String openId = str(in, "open_id");
            if (platform.isEmpty() || openId.isEmpty()) {
                throw new Request.BadRequest("platform_id and open_id are required");
            }
            JsonObject user = state.userByEmail(str(in, "email"));
            if (user == null) {
                return Reply.fail("10030", "This email is not registered", "您输入的邮箱未注册");
            }
            if (!user.has("password") || !user.get("password").getAsString().equals(str(in, "pwd"))) {
                return Reply.fail("10031", "Incorrect password", "用户密码输入不正确");
            }
            String uid = user.get("uid").getAsString();
            if (boundOn(bindings, platform, uid)) {
                return Reply.fail("10040", "This account is already linked to another login of this platform", "该账号已绑定此平台的其他账号");
            }
            bindings.put(platform + ":" + openId, uid);
            return Reply.ok(signedIn(state, user));
        });
        server.on("POST", "ec-customer/third/third_binding_register", r -> {
            JsonObject in = body(r);
            String platform = str(in, "platform_id");
            String openId = str(in, "open_id");
            String email = str(in, "email").trim();
            if (platform.isEmpty() || openId.isEmpty()) {
                throw new Request.BadRequest("platform_id and open_id are required");
            }
            if (!EMAIL.matcher(email).matches()) {
                return Reply.fail("10034", "Invalid email address", "邮箱格式不正确");
            }
            if (state.userByEmail(email) != null) {
                return Reply.fail("10035", "This email is already registered", "该邮箱已注册");
            }
            if (bindings.containsKey(platform + ":" + openId)) {
                return Reply.fail("10041", "This social login is already linked to an account", "该第三方账号已绑定");
            }
            JsonObject user = newSocialUser(in, email);
            state.addUser(user);
            applyInviteCode(state, user, str(in, "invite_code"));
            bindings.put(platform + ":" + openId, user.get("uid").getAsString());
            return Reply.ok(signedIn(state, user));
        });

        // ---- phone verification (BindPhoneActivity, BindPhoneVerifyActivity) ----
        server.on("POST", "ec-customer/users/send_verify_phone", r -> {
            Session s = state.signedIn(r);
            String phone = str(body(r), "mobile_phone").replaceAll("[\\s()-]", "");
            if (!PHONE.matcher(phone).matches()) {
                return Reply.fail("50006", "Invalid phone number", "手机号格式不正确");
            }
            String key = "phone:" + s.userId();
            Code last = codes.get(key);
            long now = now();
            if (last != null && last.target.equals(phone) && now - last.sentAt < PHONE_RESEND_SECONDS) {
                return Reply.fail("50007", "A code was sent a moment ago, please wait before asking again", "验证码已发送，请稍后再试");
            }
            String code = state.randomDigits(6);
            codes.put(key, new Code(phone, code, now));
            state.send("sms", phone, "verify_phone", "Your verification code is " + code);
            JsonObject out = new JsonObject();
            out.addProperty("expiration_time", now + PHONE_RESEND_SECONDS);
            return Reply.ok(out);
        });
        server.on("POST", "ec-customer/users/verify_phone", r -> {
            Session s = state.signedIn(r);
            JsonObject in = body(r);
            String phone = str(in, "mobile_phone").replaceAll("[\\s()-]", "");
            Code c = codes.get("phone:" + s.userId());
            if (c == null || !c.matches(phone, str(in, "verify_code"), now())) {
                return Reply.fail("50008", "The verification code is wrong or has expired", "验证码错误或已过期");
            }
            codes.remove("phone:" + s.userId());
            synchronized (state) {
                s.user().addProperty("phone", phone);
                s.user().addProperty("phone_verify_flag", 1);
            }
            return Reply.ok(status(1));
        });
        server.on("GET", "ec-customer/users/verify_phone_expiration", r -> {
            Session s = state.session(r);
            Code c = codes.get("phone:" + s.userId());
            JsonObject out = new JsonObject();
            out.addProperty("expiration_time", c == null ? 0L : c.sentAt + PHONE_RESEND_SECONDS);
            return Reply.ok(out);
        });

        // ---- email verification (EmailVerifyTipsFragment, SkipUitils.skipToEmailVerify) ----
        server.on("GET", "ec-customer/users/send_verify_email", r -> {
            Session s = state.signedIn(r);
            String email = text(s.user(), "email");
            if (email.isEmpty()) {
                return Reply.fail("10037", "This account has no email address", "该账号没有邮箱");
            }
            if (flag(s.user(), "email_verify_flag") == 1) {
                return Reply.fail("10038", "This email is already verified", "邮箱已验证");
            }
            String code = state.randomId(8);
            codes.put("email:" + s.userId(), new Code(email, code, now()));
            state.send("email", email, "verify_email", "Verify your email with code " + code);
            return Reply.ok(status(1));
        });
        server.on("GET", "ec-customer/users/verify_email", r -> {
            Session s = state.signedIn(r);
            Code c = codes.get("email:" + s.userId());
            if (c == null || !c.matches(text(s.user(), "email"), r.requireQuery("verify_code"), now())) {
                return Reply.fail("10039", "The verification link is wrong or has expired", "验证链接错误或已过期");
            }
            codes.remove("email:" + s.userId());
            synchronized (state) {
                s.user().addProperty("email_verify_flag", 1);
            }
            return Reply.ok(status(1));
        });
        // The body is a JSON text (PointIntegrator parses body as a string); null for an unknown key.
        server.on("GET", "ec-customer/account/tips", r -> {
            JsonObject tips = state.seedObject("account_tips");
            String key = r.requireQuery("key");
            if (!tips.has(key)) {
                return Reply.ok(null);
            }
            JsonObject byLang = tips.getAsJsonObject(key);
            JsonElement tip = byLang.has(r.language()) ? byLang.get(r.language()) : byLang.get("en_US");
            return Reply.ok(tip == null ? null : Reply.GSON.toJson(tip));
        });

        // ---- invitations (InviteStore, AuthStore.invitePopup/mailForInvited, InviteCodePopWindow) ----
        server.on("GET", "ec-customer/customer/invite_code", r -> {
            Session s = state.signedIn(r);
            JsonObject out = new JsonObject();
            out.addProperty("invite_code", s.user().get("invite_code").getAsString());
            return Reply.ok(out);
        });
        // Binds a friend's invite code to the signed-in account (InviteInteractor.bindInviteCode).
        server.on("PUT", "ec-customer/customer/invite_code", r -> {
            Session s = state.signedIn(r);
            String code = r.requireQuery("invite_code").trim();
            if (!INVITE_CODE.matcher(code).matches()) {
                return Reply.fail("70001", "Please enter a valid invite code", "请输入正确的邀请码");
            }
            Reply refused = inviteRefusal(state, s.user(), code);
            if (refused != null) {
                return refused;
            }
            applyInviteCode(state, s.user(), code);
            return Reply.ok(status(1));
        });
        // The popup a visitor arriving with an invite code sees (AuthInteractor.invitePopup).
        server.on("GET", "ec-customer/customer/invite_popup", r -> {
            Session s = state.session(r);
            String code = r.requireQuery("invite_code").trim();
            JsonObject parent = state.userByInviteCode(code);
            if (parent == null) {
                return Reply.fail("70002", "This invite code does not exist", "邀请码不存在");
            }
            if (s.isLoggedIn()) {
                Reply refused = inviteRefusal(state, s.user(), code);
                if (refused != null) {
                    return refused;
                }
            }
            JsonObject texts = byLang(state.seedObject("invite_popup"), r.language());
            JsonObject out = new JsonObject();
            out.addProperty("show_flag", 1);
            out.addProperty("award_type", text(texts, "award_type"));
            out.addProperty("validate_type", validateType(state));
            out.addProperty("top_img", text(texts, "top_img"));
            out.addProperty("title", text(texts, "title").replace("{name}", text(parent, "username")));
            out.addProperty("desc", text(texts, "desc"));
            out.addProperty("step_img", text(texts, "step_img"));
            out.addProperty("view_rules", text(texts, "view_rules"));
            out.addProperty("claim_button", text(texts, "claim_button"));
            out.addProperty("later_button", text(texts, "later_button"));
            return Reply.ok(out);
        });
        // After an invite code was applied: 2 = award granted (once), 3 = verify first, 0 = nothing to show.
        server.on("GET", "ec-customer/customer/invite_code/popup", r -> {
            Session s = state.session(r);
            JsonObject out = new JsonObject();
            JsonObject user = s.user();
            JsonObject texts = byLang(state.seedObject("invite_award"), r.language());
            JsonObject parent = user == null || !user.has("parent_id") ? null : state.userByUid(user.get("parent_id").getAsString());
            int showFlag = 0;
            if (parent != null && flag(user, "invite_award_shown") == 0) {
                showFlag = verified(state, user) ? 2 : 3;
            }
            out.addProperty("show_flag", showFlag);
            out.addProperty("validate_type", validateType(state));
            if (showFlag != 0) {
                JsonObject t = texts.has(showFlag == 2 ? "granted" : "verify") ? texts.getAsJsonObject(showFlag == 2 ? "granted" : "verify") : new JsonObject();
                out.addProperty("title", text(t, "title"));
                out.addProperty("desc", text(t, "desc"));
                out.addProperty("subject", text(t, "subject"));
                out.addProperty("claim_button", text(t, "claim_button"));
                out.addProperty("later_button", text(t, "later_button"));
                out.addProperty("top_img", text(texts, "top_img"));
                out.addProperty("parent_avatar", text(parent, "avatar"));
                out.addProperty("parent_name", text(parent, "username"));
                out.addProperty("award_link", showFlag == 2 ? text(texts, "award_link") : "");
                if (showFlag == 2) {
                    synchronized (state) {
                        user.addProperty("invite_award_shown", 1);
                    }
                }
            }
            return Reply.ok(out);
        });
        server.on("GET", "ec-customer/customer/notrecorded_award", r -> {
            Session s = state.session(r);
            JsonObject user = s.user();
            boolean pending = user != null && user.has("parent_id") && !verified(state, user);
            JsonObject texts = byLang(state.seedObject("invite_award"), r.language());
            JsonObject out = new JsonObject();
            out.addProperty("verify_type", pending ? validateType(state) : 0);
            out.addProperty("award_img", text(texts, "award_img"));
            out.add("tips", pending && texts.has("tips") ? texts.get("tips") : new JsonArray());
            return Reply.ok(out);
        });
        server.on("PUT", "ec-customer/users/mail_for_invited", r -> {
            Session s = state.signedIn(r);
            JsonObject in = body(r);
            String to = str(in, "toMail").trim();
            if (!EMAIL.matcher(to).matches()) {
                return Reply.fail("10034", "Invalid email address", "邮箱格式不正确");
            }
            if (state.userByEmail(to) != null) {
                return Reply.fail("10035", "This email is already registered", "该邮箱已注册");
            }
            String code = s.user().get("invite_code").getAsString();
            state.send("email", to, "invite", text(s.user(), "username") + " invites you, code " + code
                    + (str(in, "shareParams").isEmpty() ? "" : " (" + str(in, "shareParams") + ")"));
            return Reply.ok(status(1));
        });
    }

    /** third_login: a bound social login signs in (status 1); an unbound one is returned for binding (status 0), or registered at once when fast. */
    private static Reply thirdLogin(ShopState state, Map<String, String> bindings, JsonObject in, boolean fast) {
        String platform = str(in, "platform_id");
        String openId = !str(in, "open_id").isEmpty() ? str(in, "open_id") : str(in, "third_uid");
        if (platform.isEmpty() || openId.isEmpty()) {
            if (str(in, "code").isEmpty() && str(in, "access_token").isEmpty()) {
                throw new Request.BadRequest("platform_id and open_id, third_uid, code or access_token are required");
            }
            openId = !str(in, "code").isEmpty() ? str(in, "code") : str(in, "access_token");
        }
        String key = platform + ":" + openId;
        JsonObject social = state.seedObject("third_profiles").has(key)
                ? state.seedObject("third_profiles").getAsJsonObject(key) : new JsonObject();
        String uid = bindings.get(key);
        if (uid == null && fast) {
            String email = text(social, "email");
            if (!email.isEmpty() && state.userByEmail(email) != null) {
                uid = state.userByEmail(email).get("uid").getAsString();
            } else {
                JsonObject fresh = new JsonObject();
                fresh.addProperty("nick_name", text(social, "nick_name"));
                fresh.addProperty("avatar", text(social, "avatar"));
                fresh.addProperty("lang", str(in, "lang"));
                JsonObject user = newSocialUser(fresh, email.isEmpty() ? null : email);
                state.addUser(user);
                applyInviteCode(state, user, str(in, "invite_code"));
                uid = user.get("uid").getAsString();
            }
            bindings.put(key, uid);
        }
        JsonObject out;
        if (uid != null) {
            out = signedIn(state, state.userByUid(uid));
            out.addProperty("status", 1);
        } else {
            out = new JsonObject();
            out.addProperty("status", 0);
            out.addProperty("third_open_id", openId);
            out.addProperty("third_platform_id", Integer.parseInt(platform));
            out.addProperty("third_nickName", text(social, "nick_name"));
            out.addProperty("third_avatar", text(social, "avatar"));
            out.addProperty("third_email", text(social, "email"));
        }
        return Reply.ok(out);
    }

    private static JsonObject newSocialUser(JsonObject in, String email) {
        JsonObject user = new JsonObject();
        if (email != null) {
            user.addProperty("email", email);
        }
        String nick = str(in, "nick_name");
        user.addProperty("username", !nick.isEmpty() ? nick : email != null ? email.substring(0, email.indexOf('@')) : "");
        user.addProperty("avatar", str(in, "avatar"));
        user.addProperty("location", str(in, "location"));
        user.addProperty("language", str(in, "lang").isEmpty() ? "en_US" : str(in, "lang"));
        user.addProperty("orders", 0);
        user.addProperty("pwd_type", 0);
        return user;
    }

    /** Opens a session for a user: {uid, token, name}. */
    private static JsonObject signedIn(ShopState state, JsonObject user) {
        Session s = state.newUserSession(user);
        JsonObject out = new JsonObject();
        out.addProperty("uid", user.get("uid").getAsString());
        out.addProperty("token", s.token());
        out.addProperty("name", text(user, "username"));
        return out;
    }

    private static boolean boundOn(Map<String, String> bindings, String platform, String uid) {
        for (Map.Entry<String, String> e : bindings.entrySet()) {
            if (e.getKey().startsWith(platform + ":") && e.getValue().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** Why a user may not take this invite code, or null when they may. */
    private static Reply inviteRefusal(ShopState state, JsonObject user, String code) {
        JsonObject parent = state.userByInviteCode(code);
        if (parent == null) {
            return Reply.fail("70002", "This invite code does not exist", "邀请码不存在");
        }
        if (parent.get("uid").getAsString().equals(user.get("uid").getAsString())) {
            return Reply.fail("70002", "You cannot use your own invite code", "不能使用自己的邀请码");
        }
        if (user.has("parent_id")) {
            return Reply.fail("70002", "An invite code was already applied to this account", "该账号已使用过邀请码");
        }
        if (user.has("orders") && user.get("orders").getAsInt() > 0) {
            return Reply.fail("70002", "Invite codes are for new customers only", "邀请码仅限新用户使用");
        }
        return null;
    }

    /** Records the inviter when the code is valid for this user; invalid codes are ignored. */
    private static void applyInviteCode(ShopState state, JsonObject user, String code) {
        if (code == null || code.trim().isEmpty() || inviteRefusal(state, user, code.trim()) != null) {
            return;
        }
        JsonObject parent = state.userByInviteCode(code.trim());
        synchronized (state) {
            user.addProperty("parent_id", parent.get("uid").getAsLong());
        }
    }

    /** validate_type / verify_type of the invite award: 1 phone, 2 email, 3 both (invite_config config_v2.verify_type). */
    private static int validateType(ShopState state) {
        JsonObject cfg = byLang(state.seedObject("invite_config"), "en_US");
        String type = cfg.has("config_v2") ? text(cfg.getAsJsonObject("config_v2"), "verify_type") : "email";
        switch (type) {
            case "phone":
                return 1;
            case "both":
                return 3;
            default:
                return 2;
        }
    }

    private static boolean verified(ShopState state, JsonObject user) {
        switch (validateType(state)) {
            case 1:
                return flag(user, "phone_verify_flag") == 1;
            case 3:
                return flag(user, "phone_verify_flag") == 1 && flag(user, "email_verify_flag") == 1;
            default:
                return flag(user, "email_verify_flag") == 1;
        }
    }

    /** The UserProfile the app reads from account_info's "account". */
    private static JsonObject profile(ShopState state, JsonObject user) {
        JsonObject p = new JsonObject();
        synchronized (state) {
            p.addProperty("uid", user.get("uid").getAsInt());
            p.addProperty("email", text(user, "email"));
            p.addProperty("username", text(user, "username"));
            p.addProperty("firstname", text(user, "firstname"));
            p.addProperty("lastname", text(user, "lastname"));
            p.addProperty("truename", text(user, "truename"));
            p.addProperty("avatar", text(user, "avatar"));
            p.addProperty("gender", flag(user, "gender"));
            p.addProperty("phone", text(user, "phone"));
            p.addProperty("email_verify_flag", flag(user, "email_verify_flag"));
            p.addProperty("phone_verify_flag", flag(user, "phone_verify_flag"));
            p.addProperty("points", flag(user, "points"));
            p.addProperty("location", text(user, "location"));
            p.addProperty("country", text(user, "country"));
            p.addProperty("is_celebrity", flag(user, "is_celebrity"));
            p.addProperty("pwd_type", user.has("password") ? 1 : 0);
            p.addProperty("invite_code", text(user, "invite_code"));
            p.addProperty("is_new", flag(user, "orders") == 0 ? 1 : 0);
            p.addProperty("level_name", text(user, "level_name"));
            JsonObject parent = user.has("parent_id") ? state.userByUid(user.get("parent_id").getAsString()) : null;
            p.addProperty("parent_id", parent == null ? 0L : parent.get("uid").getAsLong());
            p.addProperty("parent_name", parent == null ? "" : text(parent, "username"));
            p.addProperty("parent_avatar", parent == null ? "" : text(parent, "avatar"));
        }
        return p;
    }

    private static JsonObject byLang(JsonObject byLang, String lang) {
        JsonElement e = byLang.has(lang) ? byLang.get(lang) : byLang.get("en_US");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject body(Request r) {
        JsonElement json = r.json();
        if (!json.isJsonObject()) {
            throw new Request.BadRequest("Body must be a JSON object");
        }
        return json.getAsJsonObject();
    }

    /** A member as text ("" when absent or null). */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String name) {
        return str(o, name);
    }

    private static int flag(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }
}
