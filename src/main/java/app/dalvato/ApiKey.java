/*
 * Value key made from an API, its optional options and an optional account name, for use in
 * hash-based collections. The hash is computed once in the constructor from all three parts, and
 * equals compares the same three parts with null-tolerant equality. Keys that compare equal
 * therefore get the same hash, as long as the three parts keep the equals and hashCode contract.
 */
package app.dalvato;

import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends w5.a_2.c_2> {
	public final w5.a_2<O> api;
	@Nullable
	public final O options;
	@Nullable
	public final String accountName;
	public final int hash;

	public ApiKey(w5.a_2<O> api, @Nullable O options, @Nullable String accountName) {
		this.api = api;
		this.options = options;
		this.accountName = accountName;
		// Safe to compute once because every field is final; hashCode only returns this value.
		this.hash = Arrays.hashCode(new Object[]{api, options, accountName});
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ApiKey)) {
			return false;
		}

		ApiKey otherKey = (ApiKey) obj;
		// Null options or a null account name match only another null in the same slot.
		return Objects.equal(api, otherKey.api) && Objects.equal(options, otherKey.options) && Objects.equal(accountName, otherKey.accountName);
	}

	@Override
	public final int hashCode() {
		return this.hash;
	}
}
