/*
 * Builder over a PregnancyHistory message that reads values from the message and applies changes
 * through static PregnancyHistory calls. Every mutating case returns the builder itself, so calls
 * chain, and before its change it first, while pendingInit is set, dispatches a further id and
 * clears the flag. Reading cases take their values straight from the message. Ids outside these
 * cases fall through to BaseBuilder.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collections;
import java.util.List;

public final class SettingsViewModel extends BaseBuilder<PregnancyHistory, SettingsViewModel> implements ScreenHost {
   /**
    * Both constructors start the builder from the message returned by the same static call.
    */
   public SettingsViewModel() {
      super((PregnancyHistory) PregnancyHistory.dispatchStatic5(7680));
   }

   // Operation ids are reduced by a runtime key before being matched.
   private Object dispatch(int op, Object... args) {
      int key = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      Object result;
      switch (key) {
         case 1: {
            // The argument builder is built at call time and only its built template is passed on.
            BaseBuilder builder = (MessageBuilder4) args[0];
            result = this;
            // While pendingInit is set, the message is first prepared through another id and the
            // flag is cleared, so that step does not repeat on the next change.
            if (pendingInit) {
               dispatchCall(86908);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(125166, (PregnancyHistory) this.message, (TemplateMessage) builder.build());
            break;
         }
         case 2: {
            // The iterable is handed on whole; it is neither checked nor copied here.
            Iterable iterable = (Iterable) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(186514);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(76641, (PregnancyHistory) this.message, iterable);
            break;
         }
         case 3: {
            result = this;
            if (pendingInit) {
               dispatchCall(186514);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(58764, (PregnancyHistory) this.message);
            break;
         }
         case 4: {
            int intValue = (Integer) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(206946);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(214559, (PregnancyHistory) this.message, intValue);
            break;
         }
         case 5:
            // Reads go straight to the message and never touch pendingInit.
            result = (String) ((PregnancyHistory) this.message).dispatchCall(125153);
            break;
         case 6: {
            String text = (String) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(56260);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(94522, (PregnancyHistory) this.message, text);
            break;
         }
         case 7:
            // The boxed result is unboxed and boxed again; a null from the message would throw
            // NullPointerException here.
            result = ((Boolean) ((PregnancyHistory) this.message).dispatchCall(242638)).booleanValue();
            break;
         case 8:
            result = ((Long) ((PregnancyHistory) this.message).dispatchCall(242639)).longValue();
            break;
         case 9: {
            long longValue = (Long) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(89462);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(20457, (PregnancyHistory) this.message, longValue);
            break;
         }
         case 10:
            result = ((Long) ((PregnancyHistory) this.message).dispatchCall(191561)).longValue();
            break;
         case 11: {
            long longValue = (Long) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(43490);
               pendingInit = false;
            }
            PregnancyHistory.dispatchStatic5(125172, (PregnancyHistory) this.message, longValue);
            break;
         }
         case 12:
            // Wraps the template list in an unmodifiable view: callers cannot change the list
            // through it, but they still see later changes to the list underneath.
            result = Collections.unmodifiableList(((PregnancyHistory) this.message).getTemplates());
            break;
         case 13:
            result = ((Integer) ((PregnancyHistory) this.message).dispatchCall(17883)).intValue();
            break;
         case 14: {
            int index = (Integer) args[0];
            // The index is not range-checked here before it reaches the message.
            result = (TemplateMessage) ((PregnancyHistory) this.message).dispatchCall(71518, index);
            break;
         }
         case 15: {
            int index = (Integer) args[0];
            TemplateMessage template = (TemplateMessage) args[1];
            result = this;
            if (pendingInit) {
               dispatchCall(115002);
               pendingInit = false;
            }
            // Uses the same static id as case 16, which differs only in building the template from
            // a builder first.
            PregnancyHistory.dispatchStatic5(127719, (PregnancyHistory) this.message, index, template);
            break;
         }
         case 16: {
            int index = (Integer) args[0];
            BaseBuilder builder = (MessageBuilder4) args[1];
            result = this;
            if (pendingInit) {
               dispatchCall(194176);
               pendingInit = false;
            }
            PregnancyHistory history = (PregnancyHistory) this.message;
            TemplateMessage template = (TemplateMessage) builder.build();
            PregnancyHistory.dispatchStatic5(127719, history, index, template);
            break;
         }
         case 17: {
            TemplateMessage template = (TemplateMessage) args[0];
            result = this;
            if (pendingInit) {
               dispatchCall(107340);
               pendingInit = false;
            }
            // Shares its static id with case 1, which builds the template from a builder before
            // passing it.
            PregnancyHistory.dispatchStatic5(125166, (PregnancyHistory) this.message, template);
            break;
         }
         default:
            // Unmatched ids reach BaseBuilder as the reduced key, not the original id.
            return super.dispatchCall(key, args);
      }
      return result;
   }

   public SettingsViewModel(ConfigType config) {
      super((PregnancyHistory) PregnancyHistory.dispatchStatic5(7680));
   }

   @Override
   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   public final SettingsViewModel addAll(Iterable<? extends TemplateMessage> iterable) {
      // The cast relies on the dispatcher returning the builder itself, as the mutating cases do.
      return (SettingsViewModel) this.dispatch(122594, iterable);
   }

   public final List<TemplateMessage> getItems() {
      // The cast relies on the dispatcher returning the wrapped template list.
      return (List) this.dispatch(143036);
   }
}
