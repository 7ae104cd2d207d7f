package unnamed;

public class AnalyticsProxyHolder {
   final public AnalyticsProxy value;

   public AnalyticsProxyHolder(AnalyticsProxy value) {
      this.value = value;
   }
}
