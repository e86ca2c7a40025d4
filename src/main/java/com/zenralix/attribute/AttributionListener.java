package com.zenralix.attribute;

import com.adjust.sdk.AdjustAttribution;

import java.util.Map;

public interface AttributionListener {
   void onAdjustAttributionChanged(AdjustAttribution attribution);

   void onAttributeLoaded(AttributeStorage.Attribute attribute);

   /**
    * Receives the conversion map exactly as AppsFlyer delivered it.
    */
   void onConversionData(Map<String, Object> data);

   /** A fresh attribution from the backend, once stored. */
   void onResult(AttributeStorage.Attribute attribute);
}
