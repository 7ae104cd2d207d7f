package unnamed;

public class ValueHolder {
   final public AnalyticsProxy value;

   public ValueHolder(AnalyticsProxy value) {
      this.value = value;
   }
}
