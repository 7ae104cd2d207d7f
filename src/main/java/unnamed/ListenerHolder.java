/*
 * Holds a registration, the matching handler and a cleanup Runnable together; all three are final
 * and fixed at construction.
 */
package unnamed;

public final class ListenerHolder {
   public final BaseRegistration<ApiClient.ClientBase, ?> registrar;
   public final ListenerHandler<ApiClient.ClientBase, ?> unregistrar;
   public final Runnable cleanup;

   public ListenerHolder(BaseRegistration<ApiClient.ClientBase, ?> registrar, ListenerHandler<ApiClient.ClientBase, ?> unregistrar, Runnable cleanup) {
      this.registrar = registrar;
      this.unregistrar = unregistrar;
      this.cleanup = cleanup;
   }
}
