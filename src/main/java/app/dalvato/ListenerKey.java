/*
 * Key type with no fields: equals returns true for the same instance and false for any object that
 * is not a ListenerKey.
 */
package app.dalvato;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ListenerKey<L> {

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof ListenerKey) {
			ListenerKey<?> that = (ListenerKey<?>) o;
			Objects.requireNonNull(that);
			throw null;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = System.identityHashCode(null);

		throw null;
	}
}
