/*
 * Maps regular expressions to Rules built from a JSON object and resolves a name to the formatted
 * label of the first matching rule, or of the "default" rule. Categories whose arrays have fewer
 * than three items get their regex from the "pattern" template. They are skipped when that
 * template lacks a group or name.
 */
package com.cyroza.engine.scan.cloud2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 风险匹配的配置.
 *
 */
public final class PatternConfig {

	/**
	 * Held by this instance only. The constructor adds entries and none are removed.
	 */
	private final Map<String, Rule> patternMap = new HashMap<String, Rule>();

	private final Rule defaultRule;

	public PatternConfig(JSONObject categories) {
		final Rule defRule = new Rule(categories.optJSONArray("default"));
		defaultRule = defRule;

		final Rule patternRule = new Rule(categories.optJSONArray("pattern"));
		final String templateGroup = patternRule.getGroup();
		final String templateName = patternRule.getName();

		// 前两项在循环之间保留上一次的值
		String first = null;
		String second = null;
		for (@SuppressWarnings("unchecked") final Iterator<String> iter = categories.keys(); iter.hasNext(); ) {
			final String cate = iter.next();
			if ("pattern".equals(cate) || "default".equals(cate)) {
				continue;
			}

			final JSONArray details = categories.optJSONArray(cate);
			final int len = details.length();
			String third;
			if (len > 0) {
				first = details.optString(0);
			}
			if (len > 1) {
				second = details.optString(1);
			}
			if (len > 2) {
				third = details.optString(2);
			} else if (templateGroup != null && templateName != null) {
				// Every occurrence of the template name in its group is replaced, so group
				// "x.N.y", name "N" and category "foo" give "x.foo.y".
				third = templateGroup.replace(templateName, cate);
			} else {
				continue;
			}

			patternMap.put(third, new Rule(first, second));
		}
	}

	public final String findRule(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}

		// String.matches needs the whole name to match, and HashMap order decides which of several
		// matching keys wins.
		for (String neddle : patternMap.keySet()) {
			if (name.matches(neddle)) {
				final Rule route = patternMap.get(neddle);
				return route.format();
			}
		}

		return defaultRule.format();
	}

	public static boolean isRiskPackage(String packerName) {
		return packerName.matches("Risk/Android.*");
	}
}
