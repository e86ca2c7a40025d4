/*
 * Holds an optional group and name and formats them as a label. A JSON array of length 1 sets the
 * group, length 2 sets both, and null or any other length leaves both null.
 */
package com.cyroza.engine.scan.cloud2;

import android.text.TextUtils;

import org.json.JSONArray;

/**
 * 风险规则配置.
 *
 */
public final class Rule {
	private final String group;
	private final String name;

	public Rule(JSONArray array) {
		if (array == null) {
			group = null;
			name = null;
			return;
		}

		final int len = array.length();
		if (len == 1) {
			group = array.optString(0);
			name = null;
		} else if (len == 2) {
			group = array.optString(0);
			name = array.optString(1);
		} else {
			group = null;
			name = null;
		}
	}

	/**
	 * Empty parts are skipped: "g" and "n" give "[g]n", and a name alone gives "n".
	 */
	public final String format() {
		final StringBuilder buffer = new StringBuilder();
		if (!TextUtils.isEmpty(group)) {
			buffer.append('[');
			buffer.append(group);
			buffer.append(']');
		}

		if (!TextUtils.isEmpty(name)) {
			buffer.append(name);
		}

		return buffer.toString();
	}

	public Rule(String group, String name) {
		this.group = group;
		this.name = name;
	}

	public final String getGroup() {
		return group;
	}

	public final String getName() {
		return name;
	}
}
