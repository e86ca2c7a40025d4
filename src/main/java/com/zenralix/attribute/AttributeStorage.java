/*
 * Reads stored attribution fields into an Attribute and returns null when the record has no media
 * source. load reads the attribute_helper store from PrefsManager and, if that store holds no
 * entries, the platform preferences of the same name. Attribute copies each key with an
 * empty-string default and parses extra_info as JSON. getAttribution just delegates to load, and
 * nothing is cached here.
 */
package com.zenralix.attribute;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributeStorage {
   @Nullable
   public static Attribute getAttribution(Context context) {
      return load(context);
   }

   @Nullable
   public static Attribute load(Context context) {
      // The cast expects PrefsManager to return a MultiProcessPreferences2; any other type throws
      // ClassCastException.
      MultiProcessPreferences2 storedPreferences = (MultiProcessPreferences2) PrefsManager.getInstance(context)
            .getPreferences("attribute_helper");
      SharedPreferences preferences = storedPreferences;
      // Fall back to the platform preferences when the shared store holds nothing
      if (((HashMap<String, ?>) storedPreferences.getAll()).isEmpty()) {
         // Mode 4 is Context.MODE_MULTI_PROCESS. The getAll result above is cast to HashMap, so
         // another Map type would throw ClassCastException.
         preferences = context.getSharedPreferences("attribute_helper", 4);
      }

      Attribute attribute = new Attribute(preferences);
      // A record with a missing or empty media source counts as absent; for example, no stored
      // keys gives all-empty fields and null here.
      if (!attribute.isValid()) {
         attribute = null;
      }

      return attribute;
   }

   public static final class Attribute {
      public String adCampaignId = "";
      public String adCreativeId = "";
      public String adPlanId = "";
      public String adSiteId = "";
      public String clickTime;
      public JSONObject extraInfo;
      public String installTime;
      public String mediaSource;
      public String mtParams;

      /**
       * Produces an all-empty record, which isValid rejects.
       */
      public Attribute() {
         this.mediaSource = "";
         this.clickTime = "";
         this.installTime = "";
         this.mtParams = "";
         this.extraInfo = new JSONObject();
      }

      /**
       * Missing keys default to empty strings. The stored key mt_Params keeps its capital P, so
       * writers must use exactly that spelling.
       */
      public Attribute(SharedPreferences preferences) {
         this.mediaSource = preferences.getString("media_source", "");
         this.clickTime = preferences.getString("click_time", "");
         this.installTime = preferences.getString("install_time", "");
         this.adSiteId = preferences.getString("ad_site_id", "");
         this.adPlanId = preferences.getString("ad_plan_id", "");
         this.adCampaignId = preferences.getString("ad_campaign_id", "");
         this.adCreativeId = preferences.getString("ad_creative_id", "");
         this.mtParams = preferences.getString("mt_Params", "");

         // Unparseable extra_info text, including the empty default for a missing key, falls back
         // to an empty JSONObject instead of failing construction.
         try {
            this.extraInfo = new JSONObject(preferences.getString("extra_info", ""));
         } catch (JSONException e) {
            this.extraInfo = new JSONObject();
         }

      }

      @Override
      public final boolean equals(Object o) {
         boolean result = o instanceof Attribute;
         boolean defaultResult = false;
         if (!result) {
            return false;
         } else {
            Attribute other = (Attribute)o;
            if (!TextUtils.equals(this.mediaSource, other.mediaSource)) {
               return false;
            } else if (!TextUtils.equals(this.clickTime, other.clickTime)) {
               return false;
            } else if (!TextUtils.equals(this.installTime, other.installTime)) {
               return false;
            } else if (!TextUtils.equals(this.adSiteId, other.adSiteId)) {
               return false;
            } else if (!TextUtils.equals(this.adPlanId, other.adPlanId)) {
               return false;
            } else if (!TextUtils.equals(this.adCampaignId, other.adCampaignId)) {
               return false;
            } else if (!TextUtils.equals(this.adCreativeId, other.adCreativeId)) {
               return false;
            } else if (!TextUtils.equals(this.mtParams, other.mtParams)) {
               return false;
            } else {
               result = defaultResult;
               if (TextUtils.equals(this.extraInfo.toString(), other.extraInfo.toString())) {
                  result = true;
               }

               return result;
            }
         }
      }

      public final boolean isValid() {
         // XOR with true negates isEmpty, so a null or empty mediaSource yields false.
         return TextUtils.isEmpty(this.mediaSource) ^ true;
      }

      @Override
      public final String toString() {
         StringBuilder builder = androidx.activity.StringBuilders.withPrefix("Attribute{mediaSource='");
         builder.append(this.mediaSource).append('\'').append(", clickTime='");
         builder.append(this.clickTime).append('\'').append(", installTime='");
         builder.append(this.installTime).append('\'').append(", adSiteId='");
         builder.append(this.adSiteId).append('\'').append(", adPlanId='");
         builder.append(this.adPlanId).append('\'').append(", adCampaignId='");
         builder.append(this.adCampaignId).append('\'').append(", adCreativeId='");
         builder.append(this.adCreativeId).append('\'').append(", extraInfo='");
         builder.append(this.extraInfo.toString());
         builder.append('\'');
         builder.append(", mtParams='");
         return builder.append(this.mtParams).append('\'').toString();
      }
   }
}
