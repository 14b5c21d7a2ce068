/*
 * Stores the app's session data and settings in one private SharedPreferences file, with a typed
 * getter and setter for each key. Primitive values are saved directly and enums by name, while
 * response objects become JSON through the Gson made by GsonFactory and are read back through the
 * type-token classes or a plain class. Derived checks build on these stored values: login state is
 * whether a user credential exists, the China/global choice combines a forced flag, the stored
 * country and a guess, and expiration times are parsed from the stored responses. clearAll wipes
 * the file but keeps the country and records a logout.
 */
package com.privivio.privivio.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import shared.json.gson.factory.GsonFactory;

import com.google.gson.Gson;
import com.privivio.privivio.data.aliyun.Credentials;
import com.privivio.privivio.data.aliyun.CredentialsResponse;
import com.privivio.privivio.data.applifecycle.AppLifecycleState;
import com.privivio.privivio.data.aws.AwsTokenData;
import com.privivio.privivio.data.aws.AwsTokenResponse;
import com.privivio.privivio.data.country.ApiCountry;
import com.privivio.privivio.data.country.CountryGuesser;
import com.privivio.privivio.data.network.ApiConfig;
import com.privivio.privivio.data.uploadpostparams.UploadParamsData;
import com.privivio.privivio.data.user.UserCredential;
import com.privivio.privivio.data.userbanner.UserBannersResponse;
import com.privivio.privivio.data.userpopup.UserPopupResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import q.v.c.DefaultConstructorMarker;
import q.v.c.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

@Instrumented
public final class AppPreferences {
   /**
    * Same text as the file name passed to getSharedPreferences in the constructor, so the two must
    * change together.
    */
   private static final String SHARED_PREFERENCES_NAME = "com.privivio.privivio.preferences.AppPreferences";
   /**
    * Holds the KEY constants, whose values equal the key literals used by the methods below.
    */
   public static final AppPreferences.Companion Companion = new AppPreferences.Companion((DefaultConstructorMarker)null);
   private final Gson gson;
   /**
    * Snapshot taken once at construction, so later writes to the phone-login key do not change it.
    */
   private final boolean isPhoneNumberLoginFetch;
   private final SharedPreferences sharedPreferences;

   public AppPreferences(Context context) {
      super();
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.privivio.privivio.preferences.AppPreferences", 0);
      this.sharedPreferences = sharedPreferences;
      this.gson = GsonFactory.create();
      // Records only whether the key exists at all, so a stored false still counts as fetched.
      this.isPhoneNumberLoginFetch = this.sharedPreferences.contains("phone_number_login");
   }

   public static void getEndpointMode$annotations() {
   }

   public static void getSelectedLanguage$annotations() {
   }

   /**
    * Returns null when there is no stored response, no data or no expiration. Otherwise the text
    * must be an ISO-8601 instant such as one ending in Z; the parse throws DateTimeParseException
    * on any other form, and the result is shown in GMT.
    */
   public final ZonedDateTime awsTokenDataExpiration() {
      ZonedDateTime expirationTime;
      String expiration;
      parsed: {
         AwsTokenResponse response = this.getAwsTokenResponse();
         if(response != null) {
            AwsTokenData data = response.getData();
            if(data != null) {
               expiration = data.getExpiration();
               if(expiration != null) {
                  // The stored expiration is interpreted in GMT
                  expirationTime = ZonedDateTime.ofInstant(DateTimeFormatter.ISO_INSTANT.parse(expiration, Instant.FROM), ZoneId.of("GMT"));
                  break parsed;
               }
            }
         }

         expirationTime = null;
      }

      return expirationTime;
   }

   /**
    * The country is read before the clear, which would otherwise remove it; commit writes
    * synchronously. Afterwards getDidLogOut is true and isUserLoggedIn is false because the
    * credential key is gone.
    */
   public final void clearAll() {
      ApiCountry apiCountry = this.getApiCountry();
      this.sharedPreferences.edit().clear().commit();
      this.setApiCountry(apiCountry);
      this.setDidLogOut(true);
   }

   /**
    * Same lookup and GMT parsing as awsTokenDataExpiration, but reads the credentials response.
    */
   public final ZonedDateTime credentialsExpiration() {
      ZonedDateTime expirationTime;
      String expiration;
      parsed: {
         CredentialsResponse response = this.getCredentialsResponse();
         if(response != null) {
            Credentials data = response.getData();
            if(data != null) {
               expiration = data.getExpiration();
               if(expiration != null) {
                  expirationTime = ZonedDateTime.ofInstant(DateTimeFormatter.ISO_INSTANT.parse(expiration, Instant.FROM), ZoneId.of("GMT"));
                  break parsed;
               }
            }
         }

         expirationTime = null;
      }

      return expirationTime;
   }

   /**
    * Falls back to SINGAPORE when the key is absent; valueOf throws IllegalArgumentException if
    * the stored name matches no ApiCountry constant.
    */
   public final ApiCountry getApiCountry() {
      String value = this.sharedPreferences.getString("api_country", "SINGAPORE");
      return ApiCountry.valueOf(value);
   }

   /**
    * Falls back to BACKGROUND when nothing is stored; the value is read back by enum name,
    * matching setAppLifecycleState.
    */
   public final AppLifecycleState getAppLifecycleState() {
      String value = this.sharedPreferences.getString("app_lifecycle_state", AppLifecycleState.BACKGROUND.name());
      return AppLifecycleState.valueOf(value);
   }

   /**
    * Null when the key is absent; otherwise the type token supplies the target type and Gson
    * throws on malformed JSON.
    */
   public final AwsTokenResponse getAwsTokenResponse() {
      String json = this.sharedPreferences.getString("aws_token_response", (String)null);
      AwsTokenResponse response;
      if(json == null) {
         response = null;
      } else {
         Gson gson = this.gson;
         response = (AwsTokenResponse)GsonInstrumentation.fromJson(gson, json, (new AppPreferences$special$$inlined$fromJson$2()).getType());
      }

      return response;
   }

   public final CredentialsResponse getCredentialsResponse() {
      String json = this.sharedPreferences.getString("credentials_response", (String)null);
      CredentialsResponse response;
      if(json == null) {
         response = null;
      } else {
         Gson gson = this.gson;
         response = (CredentialsResponse)GsonInstrumentation.fromJson(gson, json, (new AppPreferences$special$$inlined$fromJson$3()).getType());
      }

      return response;
   }

   public final boolean getDidLogOut() {
      return this.sharedPreferences.getBoolean("did_log_out", false);
   }

   public final int getEndpointMode() {
      // The default mode follows the build type
      int defaultMode;
      // Both operands are the same literal, so this branch is taken and the default is 99 unless a
      // debug_endpoint_mode value is stored.
      if(Intrinsics.areEqual("release", "release")) {
         defaultMode = 99;
      } else if(Intrinsics.areEqual("release", "preprod")) {
         defaultMode = 88;
      } else {
         defaultMode = 77;
      }

      return this.sharedPreferences.getInt("debug_endpoint_mode", defaultMode);
   }

   /**
    * Three states: null if the key was never written, otherwise the stored flag. Because
    * setForceChina stores false for null, null only comes back after the key is cleared.
    */
   public final Boolean getForceChina() {
      Boolean forceChina;
      if(!this.sharedPreferences.contains("debug_force_china")) {
         forceChina = null;
      } else {
         forceChina = Boolean.valueOf(this.sharedPreferences.getBoolean("debug_force_china", false));
      }

      return forceChina;
   }

   public final String getPoopAccessToken() {
      return this.sharedPreferences.getString("poop_access_token", (String)null);
   }

   public final String getSelectedLanguage() {
      return this.sharedPreferences.getString("selected_language", (String)null);
   }

   public final String getToken() {
      return this.sharedPreferences.getString("token", (String)null);
   }

   public final UploadParamsData getUploadParamsData() {
      String json = this.sharedPreferences.getString("upload_params", (String)null);
      UploadParamsData data;
      if(json == null) {
         data = null;
      } else {
         Gson gson = this.gson;
         data = (UploadParamsData)GsonInstrumentation.fromJson(gson, json, (new AppPreferences$special$$inlined$fromJson$4()).getType());
      }

      return data;
   }

   /**
    * No generic type is involved here, so the plain class is passed to Gson instead of a type
    * token.
    */
   public final UserBannersResponse getUserBanner() {
      String json = this.sharedPreferences.getString("user_banner", (String)null);
      UserBannersResponse response;
      if(json == null) {
         response = null;
      } else {
         Gson gson = this.gson;
         Class type = UserBannersResponse.class;
         if(gson instanceof Gson) {
            response = (UserBannersResponse)GsonInstrumentation.fromJson(gson, json, type);
         } else {
            response = (UserBannersResponse)gson.fromJson(json, type);
         }
      }

      return response;
   }

   /**
    * isUserLoggedIn is based only on whether this returns non-null.
    */
   public final UserCredential getUserCredential() {
      String json = this.sharedPreferences.getString("user_credentials", (String)null);
      UserCredential credential;
      if(json == null) {
         credential = null;
      } else {
         Gson gson = this.gson;
         credential = (UserCredential)GsonInstrumentation.fromJson(gson, json, (new AppPreferences$special$$inlined$fromJson$1()).getType());
      }

      return credential;
   }

   public final UserPopupResponse getUserPopup() {
      String json = this.sharedPreferences.getString("user_popup", (String)null);
      UserPopupResponse response;
      if(json == null) {
         response = null;
      } else {
         Gson gson = this.gson;
         Class type = UserPopupResponse.class;
         if(gson instanceof Gson) {
            response = (UserPopupResponse)GsonInstrumentation.fromJson(gson, json, type);
         } else {
            response = (UserPopupResponse)gson.fromJson(json, type);
         }
      }

      return response;
   }

   /**
    * Order of precedence: a forced flag wins, then the stored country if logged in, then
    * CountryGuesser. For example, forced false gives false even when the stored country is CHINA;
    * no flag, logged in with CHINA gives true.
    */
   public final boolean isChina() {
      boolean china;
      resolved: {
         Boolean forceChina = this.getForceChina();
         if(forceChina == null) {
            // The stored country is used only once a user credential exists; before login the
            // guess decides.
            if(this.isUserLoggedIn()) {
               china = Intrinsics.areEqual(this.getApiCountry(), ApiCountry.CHINA);
               break resolved;
            }

            china = CountryGuesser.INSTANCE.isChina();
         } else {
            china = forceChina.booleanValue();
         }
      }

      return china;
   }

   public final boolean isExecutiveRole() {
      return this.sharedPreferences.getBoolean("is_executive_role", false);
   }

   /**
    * Always the negation of isChina.
    */
   public final boolean isGlobal() {
      boolean global;
      if(!this.isChina()) {
         global = true;
      } else {
         global = false;
      }

      return global;
   }

   public final boolean isPhoneNumberLoginActivated() {
      return this.sharedPreferences.getBoolean("phone_number_login", false);
   }

   /**
    * Returns the snapshot from the constructor, not the current file contents.
    */
   public final boolean isPhoneNumberLoginFetch() {
      return this.isPhoneNumberLoginFetch;
   }

   public final boolean isUserLoggedIn() {
      boolean loggedIn;
      if(this.getUserCredential() != null) {
         loggedIn = true;
      } else {
         loggedIn = false;
      }

      return loggedIn;
   }

   public final boolean isUserPopShowed() {
      return this.sharedPreferences.getBoolean("user_popup_showed", false);
   }

   /**
    * Joins the API base for the current endpoint mode and country, the token-login path, the
    * access token and the reset-password redirect. With no stored credential, StringBuilder
    * appends the text null in place of the token.
    */
   public final String resetPasswordUrl() {
      StringBuilder builder = (new StringBuilder()).append(ApiConfig.INSTANCE.api(this.getEndpointMode(), this.getApiCountry())).append("/users/token_login?token=");
      UserCredential credential = this.getUserCredential();
      String accessToken;
      if(credential == null) {
         accessToken = null;
      } else {
         accessToken = credential.getAccessToken();
      }

      return builder.append(accessToken).append("&redirect=/users/reset_password").toString();
   }

   /**
    * Stored by name so getApiCountry can restore it with valueOf; commit makes the write
    * synchronous.
    */
   public final void setApiCountry(ApiCountry country) {
      this.sharedPreferences.edit().putString("api_country", country.name()).commit();
   }

   /**
    * apply writes asynchronously, unlike the commit used for credentials and tokens.
    */
   public final void setAppLifecycleState(AppLifecycleState lifecycleState) {
      this.sharedPreferences.edit().putString("app_lifecycle_state", lifecycleState.name()).apply();
   }

   /**
    * Serialized to JSON with the shared Gson and committed synchronously under aws_token_response.
    */
   public final void setAwsTokenResponse(AwsTokenResponse response) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, response);
      } else {
         json = gson.toJson(response);
      }

      this.sharedPreferences.edit().putString("aws_token_response", json).commit();
   }

   public final void setCredentialsResponse(CredentialsResponse response) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, response);
      } else {
         json = gson.toJson(response);
      }

      this.sharedPreferences.edit().putString("credentials_response", json).commit();
   }

   public final void setDidLogOut(boolean didLogOut) {
      Editor editor = this.sharedPreferences.edit();
      editor.putBoolean("did_log_out", didLogOut);
      editor.commit();
   }

   /**
    * Read back by getEndpointMode in place of the build-type default.
    */
   public final void setEndpointMode(int endpointMode) {
      this.sharedPreferences.edit().putInt("debug_endpoint_mode", endpointMode).apply();
   }

   public final void setExecutiveRole(boolean executiveRole) {
      Editor editor = this.sharedPreferences.edit();
      editor.putBoolean("is_executive_role", executiveRole);
      editor.commit();
   }

   /**
    * A null argument is stored as false, so afterwards getForceChina returns FALSE rather than
    * null. The country is set to CHINA only for TRUE; false or null sets SINGAPORE, via a second
    * commit.
    */
   public final void setForceChina(Boolean forceChina) {
      Editor editor = this.sharedPreferences.edit();
      boolean value;
      if(forceChina == null) {
         value = false;
      } else {
         value = forceChina.booleanValue();
      }

      editor.putBoolean("debug_force_china", value).commit();
      ApiCountry country;
      if(Intrinsics.areEqual(forceChina, Boolean.valueOf(true))) {
         country = ApiCountry.CHINA;
      } else {
         country = ApiCountry.SINGAPORE;
      }

      this.setApiCountry(country);
   }

   public final void setPhoneNumberLoginActivated(boolean activated) {
      Editor editor = this.sharedPreferences.edit();
      editor.putBoolean("phone_number_login", activated);
      editor.commit();
   }

   public final void setPoopAccessToken(String poopAccessToken) {
      Editor editor = this.sharedPreferences.edit();
      editor.putString("poop_access_token", poopAccessToken);
      editor.commit();
   }

   public final void setSelectedLanguage(String language) {
      Editor editor = this.sharedPreferences.edit();
      editor.putString("selected_language", language);
      editor.apply();
   }

   public final void setToken(String token) {
      Editor editor = this.sharedPreferences.edit();
      editor.putString("token", token);
      editor.commit();
   }

   /**
    * Stored with apply, so the write is asynchronous.
    */
   public final void setUploadParamsData(UploadParamsData data) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, data);
      } else {
         json = gson.toJson(data);
      }

      Editor editor = this.sharedPreferences.edit();
      editor.putString("upload_params", json);
      editor.apply();
   }

   public final void setUserBanner(UserBannersResponse response) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, response);
      } else {
         json = gson.toJson(response);
      }

      Editor editor = this.sharedPreferences.edit();
      editor.putString("user_banner", json);
      editor.apply();
   }

   /**
    * Committed synchronously, so isUserLoggedIn reflects the new credential as soon as this
    * returns.
    */
   public final void setUserCredential(UserCredential credential) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, credential);
      } else {
         json = gson.toJson(credential);
      }

      this.sharedPreferences.edit().putString("user_credentials", json).commit();
   }

   public final void setUserPopShowed(boolean showed) {
      Editor editor = this.sharedPreferences.edit();
      editor.putBoolean("user_popup_showed", showed);
      editor.commit();
   }

   public final void setUserPopup(UserPopupResponse userPopup) {
      Gson gson = this.gson;
      String json;
      if(gson instanceof Gson) {
         json = GsonInstrumentation.toJson(gson, userPopup);
      } else {
         json = gson.toJson(userPopup);
      }

      Editor editor = this.sharedPreferences.edit();
      editor.putString("user_popup", json);
      editor.apply();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Key names as constants; each value equals the literal used by the matching getter and
       * setter.
       */
      public static final class KEY {
         public static final String API_COUNTRY = "api_country";
         public static final String APP_LIFECYCLE_STATE = "app_lifecycle_state";
         public static final String AWS_TOKEN_RESPONSE = "aws_token_response";
         public static final String CREDENTIALS_RESPONSE = "credentials_response";
         public static final String DEBUG_ENDPOINT_MODE = "debug_endpoint_mode";
         public static final String DEBUG_FORCE_CHINA = "debug_force_china";
         public static final String IS_EXECUTIVE_ROLE = "is_executive_role";
         public static final String IS_USER_POPUP_SHOWED = "user_popup_showed";
         public static final AppPreferences.Companion.KEY INSTANCE = new AppPreferences.Companion.KEY();
         public static final String KEY_DID_LOG_OUT = "did_log_out";
         public static final String KEY_TOKEN = "token";
         public static final String PHONE_NUMBER_LOGIN = "phone_number_login";
         public static final String POOP_ACCESS_TOKEN = "poop_access_token";
         public static final String SELECTED_LANGUAGE = "selected_language";
         public static final String UPLOAD_PARAMS = "upload_params";
         public static final String USER_BANNER = "user_banner";
         public static final String USER_CREDENTIALS = "user_credentials";
         public static final String USER_POPUP = "user_popup";

         private KEY() {
         }
      }
   }
}
