/*
 * Static getters each cast the shared instance's supplied object to SettingSource and return one
 * long or string setting from it. The shared instance is built from a ConfigDefaults source unless
 * a caller constructs one with its own provider. Replacing INSTANCE, which is a non-final static,
 * redirects every getter. Every getter calls get again, so each read goes through the delegate
 * rather than a value held here.
 */
package unnamed;

/**
 * Static accessors that delegate to the {@link SettingSource} of the shared
 * instance.
 */
public final class ConfigValues implements Provider {

   /**
    * Not final, so it can be reassigned; getters read it at call time, so a replacement takes
    * effect on the next call.
    */
   public static ConfigValues INSTANCE = new ConfigValues();

   public static long getLongAb() {
      // The cast throws ClassCastException if the delegate yields something other than a
      // SettingSource.
      return ((SettingSource) INSTANCE.get()).longAb();
   }


   /**
    * @param source Custom source for config values
    */
   public ConfigValues(Provider<SettingSource> source) {
      // The given provider is wrapped by Providers.wrap and kept as the delegate that get forwards
      // to.
      delegate = Providers.wrap(source);
   }

   public final Provider<SettingSource> delegate;

   public static long getLongAa() {
      return ((SettingSource) INSTANCE.get()).longAa();
   }

   @Override
   public final Object get() {
      // Returns a raw Object because the class implements the raw Provider type; the static
      // getters cast the result.
      return delegate.get();
   }

   public static long getLongA() {
      return ((SettingSource) INSTANCE.get()).longA();
   }

   public static long getLongP() {
      return ((SettingSource) INSTANCE.get()).longP();
   }

   /**
    * Default constructor.
    */
   public ConfigValues() {
      // Supplies ConfigDefaults as the source, which is what INSTANCE uses.
      this(Providers.of(new ConfigDefaults()));
   }

   public static long getLongI() {
      return ((SettingSource) INSTANCE.get()).longI();
   }

   public static long getLongX() {
      return ((SettingSource) INSTANCE.get()).longX();
   }

   public static long getLongF() {
      return ((SettingSource) INSTANCE.get()).longF();
   }

   public static long getLongO() {
      return ((SettingSource) INSTANCE.get()).longO();
   }

   public static long getLongAc2() {
      return ((SettingSource) INSTANCE.get()).longAc2();
   }

   public static long getLongH() {
      return ((SettingSource) INSTANCE.get()).longH();
   }

   public static long getLongG() {
      return ((SettingSource) INSTANCE.get()).longG();
   }

   public static long getLongV() {
      return ((SettingSource) INSTANCE.get()).longV();
   }

   public static long getLongQ() {
      return ((SettingSource) INSTANCE.get()).longQ();
   }

   public static String getStringB() {
      // String settings come from the same source as the long ones, through the same cast.
      return ((SettingSource) INSTANCE.get()).stringB();
   }

   public static String getStringA() {
      return ((SettingSource) INSTANCE.get()).stringA();
   }

   public static long getLongL() {
      return ((SettingSource) INSTANCE.get()).longL();
   }

   public static long getLongZ() {
      return ((SettingSource) INSTANCE.get()).longZ();
   }

   public static long getLongW() {
      return ((SettingSource) INSTANCE.get()).longW();
   }

   public static long getLongY() {
      return ((SettingSource) INSTANCE.get()).longY();
   }

   public static long getLongAa2() {
      return ((SettingSource) INSTANCE.get()).longAa2();
   }

   public static long getLongAd() {
      return ((SettingSource) INSTANCE.get()).longAd();
   }

   public static long getLongJ() {
      return ((SettingSource) INSTANCE.get()).longJ();
   }

   public static long getLongR() {
      return ((SettingSource) INSTANCE.get()).longR();
   }

   public static long getLongU() {
      return ((SettingSource) INSTANCE.get()).longU();
   }

   public static long getLongS() {
      return ((SettingSource) INSTANCE.get()).longS();
   }

   public static long getLongK() {
      return ((SettingSource) INSTANCE.get()).longK();
   }

   public static long getLongT() {
      return ((SettingSource) INSTANCE.get()).longT();
   }

   public static long getLongM() {
      return ((SettingSource) INSTANCE.get()).longM();
   }

   public static long getLongN() {
      return ((SettingSource) INSTANCE.get()).longN();
   }

   public static long getLongAd2() {
      return ((SettingSource) INSTANCE.get()).longAd2();
   }

   public static long getLongAc3() {
      return ((SettingSource) INSTANCE.get()).longAc3();
   }

   public static long getLongC() {
      return ((SettingSource) INSTANCE.get()).longC();
   }

   public static String getStringC() {
      // Like every getter here, this reads INSTANCE when called rather than capturing it.
      return ((SettingSource) INSTANCE.get()).stringC();
   }

}
