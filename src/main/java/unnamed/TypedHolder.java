/*
 * Wraps one ApiResult; the field is typed as the base ApiResult, so readers get that type rather
 * than T.
 */
package unnamed;

public class TypedHolder<T extends ApiResult> {
   public ApiResult value;

   public TypedHolder(T value) {
      this.value = value;
   }
}
