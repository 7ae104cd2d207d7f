/*
 * Creates ErrorLogger senders, but only for scopes in the set given at construction. create
 * forwards to dispatch with a fixed code, and a remainder against a divisor derived from
 * Entropy.getSeed() selects the building case. An unmatched remainder returns null.
 */
package unnamed;

import java.util.Set;

import app.integrity.ByteHelper;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public final class ClientFactory implements Factory {
	public final Set<NonNullText> scopes;
	public final Migration                 config;
	public final OptionsProvider parent;

	public ClientFactory(Set<NonNullText> scopes, Migration config, OptionsProvider parent) {
		this.scopes = scopes;
		this.config = config;
		this.parent = parent;
	}

	@Override
	public <T> Sender<T> create(String transportName, Class<T> payloadType, NonNullText scope, Transformer<T, byte[]> transformer) { return (Sender<T>)dispatch(77_899, transportName, payloadType, scope, transformer); }

	@Override
	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 316 -> {
				// Membership uses the set's contains, so the scope's equals and hashCode decide
				// it. An unknown scope throws IllegalArgumentException formatted with that scope
				// and the allowed set. The payloadType argument b[1] is not used when building the
				// sender.
				if (this.scopes.contains(b[2])) {
					return new ErrorLogger<>(
							this.config,
							(String)b[0],
							(NonNullText)b[2],
							(Transformer)b[3],
							this.parent);
				} else {
					throw new IllegalArgumentException(String.format(
							ByteHelper.decodeKey(
									"",
									(short)(SeedStore.nextInt() ^ 0x75f1)),
							new Object[]{b[2], this.scopes}));
				}
			}
		}
		return null;
	}
}
