// Stand-in for the mall back end (not available): accounts, tokens, SMS codes, the file host, settings,
// and the WeChat/QQ sign-in provider (sns/…, user/get_user_info) that only knows codes a test registered.
package stubs.mall;

import com.google.gson.JsonObject;
import stubs.mall.MallServer.*;

import java.math.BigDecimal;
import java.util.*;

import static stubs.mall.MallServer.*;

final class Accounts {
    private Accounts() {}

    static JsonObject token(MallServer s, Member m) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(access, m.id);
        s.refreshTokens.put(refresh, m.id);
        return obj("access_token", access, "token_type", "bearer", "refresh_token", refresh);
    }

    static Member register(MallServer s, String phone) {
        Member m = new Member();
        m.id = s.nextId();
        m.phone = phone;
        m.nickname = "用户" + phone.substring(phone.length() - 4);
        s.members.put(m.id, m);
        return m;
    }

    static JsonObject userInfo(Member m) {
        return obj("memberId", m.id, "icon", m.icon, "nickname", m.nickname, "gender", m.gender, "phone", m.phone,
                "weChatBinding", m.wxOpenId == null ? "0" : "1", "qqBinding", m.qqOpenId == null ? "0" : "1", "storeId", null,
                "userCateg", m.userCateg, "voucherBalance", Money.balance(m), "voucherFreeze", BigDecimal.ZERO, "isRegimentalCommander", m.commander);
    }

    static Member byOpenId(MallServer s, String provider, String openId) {
        for (Member m : s.members.values()) if (openId != null && openId.equals("qq".equals(provider) ? m.qqOpenId : m.wxOpenId)) return m;
        return null;
    }

    static void bind(MallServer s, Member m, String provider, String openId) {
        if (openId == null || openId.isEmpty()) throw new Fail(500, "openId为空");
        Member other = byOpenId(s, provider, openId);
        if (other != null && other != m) throw new Fail(500, "该账号已绑定其他手机号");
        if ("qq".equals(provider)) m.qqOpenId = openId; else m.wxOpenId = openId;
    }

    static JsonObject providerToken(MallServer s, String code) {
        JsonObject u = s.providerCodes.remove(code);
        if (u == null) return null;
        String access = UUID.randomUUID().toString().replace("-", "");
        s.providerTokens.put(access, u);
        // Here unionid is the openid itself and the refresh token is the access token plus "r".
        // WeChat's unionid is an account-wide id distinct from the per-app openid, and its refresh
        // token is a separate credential. The access token kept in providerTokens gets no expiry
        // check in this file, while WeChat's lapses after expires_in seconds.
        return obj("access_token", access, "expires_in", 7200, "refresh_token", access + "r", "openid", str(u, "openid"), "scope", "snsapi_userinfo", "unionid", str(u, "openid"));
    }

    static String safePwd(Req r, String key) {
        String pwd = r.s(key);
        if (pwd == null || !pwd.matches("[0-9a-f]{32}")) throw new Fail(500, "密码格式不正确");
        return pwd;
    }

    static void install(MallServer s) {
        // log in, register, tokens
        s.route("api-uaa/oauth/app/loginByPass", r -> {
            Member m = s.byPhone(r.s("mobile"));
            if (m == null) throw new Fail(40101, "该手机号未注册");
            if (!m.pwd.equals(r.s("password"))) throw new Fail(500, "账号或密码错误");
            return token(s, m);
        });
        s.route("api-uaa/oauth/app/getSmsByLogin", r -> s.sendSms(r.s("mobile"), "login"));
        s.route("api-uaa/oauth/app/loginBySms", r -> {
            s.checkSms(r.s("mobile"), "login", r.s("verificationCode"), true);
            Member m = s.byPhone(r.s("mobile"));
            return token(s, m != null ? m : register(s, r.s("mobile")));
        });
        s.route("api-uaa/oauth/refresh/token", r -> {
            Long id = s.refreshTokens.remove(String.valueOf(r.s("refreshToken")));
            if (id == null || !s.members.containsKey(id)) throw new Fail(401, "刷新令牌无效");
            return token(s, s.members.get(id));
        });
        s.route("api-uaa/logout", r -> {
            r.me();
            s.tokens.remove(r.token);
            return new Msg("已退出登录", null);
        });
        s.route("api-uaa/oauth/orguser/register", r -> {
            String phone = r.s("adminMobile");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            if (s.byPhone(phone) != null) throw new Fail(500, "该手机号已注册");
            if (r.s("orgName") == null || r.s("orgName").isEmpty()) throw new Fail(500, "请填写单位名称");
            Member m = register(s, phone);
            m.pwd = safePwd(r, "orgPassword");
            m.nickname = r.s("orgName");
            m.userCateg = 2;
            return new Msg("注册成功", null);
        });
        s.route("api-uaa/oauth/app/getSmsByResetPass", r -> {
            if (s.byPhone(r.s("mobile")) == null) throw new Fail(500, "该手机号未注册");
            return s.sendSms(r.s("mobile"), "reset");
        });
        s.route("api-uaa/oauth/app/checkSmsByResetPass", r -> { s.checkSms(r.s("mobile"), "reset", r.s("verificationCode"), false); return null; });
        s.route("api-uaa/oauth/app/memberResetPass", r -> {
            Member m = s.byPhone(r.s("mobile"));
            if (m == null) throw new Fail(500, "该手机号未注册");
            s.checkSms(r.s("mobile"), "reset", r.s("verificationCode"), true);
            m.pwd = safePwd(r, "password");
            return new Msg("密码已重置", null);
        });
        s.route("api-uaa/oauth/getAccountAgreement", r -> s.seed.get("agreement"));
        s.route("api-uaa/oauth/app/getLatestVersion", r -> {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            if (compare(String.valueOf(r.s("versionCode")), str(v, "versionCode")) >= 0) v.addProperty("versionRule", "0");
            return v;
        });

        // WeChat / QQ accounts
        for (String p : new String[]{"wechat", "qq"}) {
            String name = p.equals("qq") ? "QQ" : "WeChat";
            s.route("api-uaa/oauth/app/loginBy" + name, r -> {
                Member m = byOpenId(s, p, r.s("openId"));
                if (m == null) throw new Fail(40105, "请先绑定手机号");
                return token(s, m);
            });
            s.route("api-uaa/oauth/app/getSmsBy" + name + "Binding", r -> s.sendSms(r.s("mobile"), p));
            s.route("api-uaa/oauth/app/" + (p.equals("qq") ? "qq" : "weChat") + "Binding", r -> {
                s.checkSms(r.s("mobile"), p, r.s("verificationCode"), true);
                Member m = s.byPhone(r.s("mobile"));
                if (m == null) {
                    m = register(s, r.s("mobile"));
                    if (r.s("nickname") != null) m.nickname = r.s("nickname");
                    m.gender = r.i("gender", 1);
                }
                bind(s, m, p, r.s("openId"));
                return obj("oauth2AccessToken", token(s, m), "iconUpload", m.icon.isEmpty() ? "1" : "0");
            });
            s.route("api-member/ums/account/" + (p.equals("qq") ? "qq" : "weChat") + "BindingAfterLogin", r -> { bind(s, r.me(), p, r.s("openId")); return new Msg("绑定成功", null); });
            s.route("api-member/ums/account/" + (p.equals("qq") ? "qq" : "weChat") + "Unbind", r -> {
                if (p.equals("qq")) r.me().qqOpenId = null; else r.me().wxOpenId = null;
                return new Msg("已解除绑定", null);
            });
        }
        s.route("api-uaa/oauth/app/getWeChatBindingType", r -> {
            Member m = s.byPhone(r.s("mobile"));
            return obj("bindingType", m == null ? "0" : m.wxOpenId == null ? "1" : "2");
        });
        // the provider itself: only codes a test registered sign in
        s.route("sns/oauth2/access_token", r -> {
            JsonObject t = providerToken(s, r.s("code"));
            return Raw.json(t != null ? t : obj("errcode", 40029, "errmsg", "invalid code"));
        });
        s.route("sns/userinfo", r -> {
            JsonObject u = s.providerTokens.get(String.valueOf(r.s("access_token")));
            if (u == null || !str(u, "openid").equals(r.s("openid"))) return Raw.json(obj("errcode", 40001, "errmsg", "invalid credential"));
            // The profile has empty province, city and country, and its picture URL points at this
            // server's placeholder art, not at a provider-hosted avatar.
            return Raw.json(obj("openid", str(u, "openid"), "nickname", str(u, "nickname"), "sex", num(u, "sex"), "province", "", "city", "",
                    "country", "", "headimgurl", s.baseUrl() + "files/img/head_" + str(u, "openid") + ".png", "unionid", str(u, "openid")));
        });
        s.route("user/get_user_info", r -> {
            JsonObject u = s.providerTokens.get(String.valueOf(r.s("access_token")));
            if (u == null || !str(u, "openid").equals(r.s("openid"))) return Raw.json(obj("ret", 100016, "msg", "access token check failed"));
            return Raw.json(obj("ret", 0, "msg", "", "nickname", str(u, "nickname"), "gender", num(u, "sex") == 2 ? "女" : "男", "province", "", "city", "",
                    "figureurl", "", "figureurl_1", "", "figureurl_2", "", "figureurl_qq_1", "", "figureurl_qq_2", s.baseUrl() + "files/img/head_" + str(u, "openid") + ".png"));
        });

        // the member's own account
        s.route("api-member/ums/UmsMember/getMemberIdByToken", r -> r.me().id);
        s.route("api-member/ums/account/getPersonalInfo", r -> userInfo(r.me()));
        s.route("api-member/ums/account/modifyNickName", r -> {
            String n = r.s("nickname");
            if (n == null || n.isBlank()) throw new Fail(500, "昵称不能为空");
            r.me().nickname = n.trim();
            return new Msg("修改成功", null);
        });
        s.route("api-member/ums/account/modifyGender", r -> {
            int g = r.i("gender", 0);
            if (g != 1 && g != 2) throw new Fail(500, "性别不正确");
            r.me().gender = g;
            return new Msg("修改成功", null);
        });
        s.route("api-member/ums/setting/modifyMemberAvatar", r -> { r.me().icon = String.valueOf(r.s("icon")); return new Msg("修改成功", null); });
        s.route("api-member/ums/account/getSmsByModifyPass", r -> s.sendSms(r.me().phone, "pass"));
        s.route("api-member/ums/account/checkSmsByModifyPass", r -> { s.checkSms(r.me().phone, "pass", r.s("verificationCode"), false); return null; });
        s.route("api-member/ums/account/modifyMemberPass", r -> {
            s.checkSms(r.me().phone, "pass", r.s("verificationCode"), true);
            r.me().pwd = safePwd(r, "password");
            return new Msg("密码修改成功", null);
        });
        s.route("api-member/ums/account/getNewSmsByModifyMobile", r -> {
            if (s.byPhone(r.s("mobile")) != null) throw new Fail(500, "该手机号已注册");
            return s.sendSms(r.s("mobile"), "mobile");
        });
        s.route("api-member/ums/account/modifyMemberMobile", r -> {
            if (s.byPhone(r.s("mobile")) != null) throw new Fail(500, "该手机号已注册");
            s.checkSms(r.s("mobile"), "mobile", r.s("verificationCode"), true);
            r.me().phone = r.s("mobile");
            return new Msg("手机号修改成功", null);
        });
        s.route("api-member/ums/account/uploadDeviceToken", r -> { r.me().deviceToken = String.valueOf(r.s("deviceToken")); return null; });
        s.route("api-member/ums/msgNotificationSetting/get", r -> r.me().notify);
        s.route("api-member/ums/msgNotificationSetting/save", r -> {
            String key = switch (String.valueOf(r.s("settingType"))) { case "0" -> "newMsgFlag"; case "1" -> "voiceFlag"; case "2" -> "shockFlag"; default -> null; };
            if (key == null) throw new Fail(500, "设置类型不正确");
            r.me().notify.put(key, "1".equals(r.s("settingFlag")) ? "1" : "0");
            return null;
        });
        s.route("api-sms/feedback/user/create", r -> {
            if (r.s("suggestion") == null || r.s("suggestion").isBlank()) throw new Fail(500, "请填写反馈内容");
            JsonObject f = r.b.deepCopy();
            f.addProperty("createTime", now());
            r.me().feedback.add(f);
            return new Msg("感谢您的反馈", null);
        });

        // file host: uploads are stored and served back under the getIp url; seed art ("img/…") is a placeholder picture
        s.route("api-file/getIp", r -> obj("url", s.baseUrl() + "files/"));
        s.route("api-file/files-anon", r -> {
            Part p = r.parts.get("file");
            if (p == null || p.bytes().length == 0) throw new Fail(500, "请选择文件");
            long id = s.nextId();
            String name = p.filename() == null ? "file" : p.filename().replaceAll("[^\\w.\\-]", "_");
            String url = "media/" + id + "_" + name; // no "upload" in it: the app marks its add-image slot with that word
            s.files.put(url, p);
            return obj("url", url, "id", String.valueOf(id), "name", p.filename(), "source", "local");
        });
        s.route("files/", r -> {
            String path = r.path.substring("files/".length());
            Part p = s.files.get(path);
            if (p != null) return new Raw(p.bytes(), p.type());
            if (path.startsWith("img/")) return new Raw(png(path, 240, null), "image/png");
            if (("files/" + path).equals(str(s.seed.getAsJsonObject("version"), "fileUrl"))) return new Raw(releasePackage(s), "application/vnd.android.package-archive");
            throw new Fail(404, "文件不存在");
        });
    }

    /** Stand-in for the published release: a zip archive naming the seed's latest version. */
    static byte[] releasePackage(MallServer s) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(str(s.seed.getAsJsonObject("version"), "versionCode").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parse(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }
}
