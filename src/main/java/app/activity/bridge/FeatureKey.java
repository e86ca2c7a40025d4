/*
 * Pairs an ApiKey with a ClientFeatureInfo so the pair can act as one map or set key. equals and
 * hashCode both use exactly these two fields, so equal keys hash alike, and toString prints both.
 */
package app.activity.bridge;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.common.ClientFeatureInfo;
import app.connection.ObjectUtils;

public final class FeatureKey {

  public final ApiKey<?> apiKey;

  public final ClientFeatureInfo feature;

  @Override
  public boolean equals(@Nullable Object o) {

    if (o != null && o instanceof FeatureKey) {

      FeatureKey that = (FeatureKey) o;

      return ObjectUtils.equal(apiKey, that.apiKey) && ObjectUtils.equal(feature, that.feature);

    }

    return false;

  }

  @Override
  public int hashCode() {

    // Field order matters: swapping key and feature would give a different hash for the same pair.
    return Arrays.hashCode(new Object[] {apiKey, this.feature});

  }

  @Override
  public String toString() {

    ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);

    helper.addField("key", apiKey);

    helper.addField("feature", feature);

    return helper.toString();

  }

  public FeatureKey(ApiKey key, ClientFeatureInfo feature) {

    this.apiKey = key;

    this.feature = feature;

  }

}
