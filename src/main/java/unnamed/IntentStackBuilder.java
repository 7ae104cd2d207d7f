/*
 * Collects an ordered list of Intents that forms a back stack and launches them together.
 * addNextIntent, addParentStack and addFromActivity append to or insert into the list, with parent
 * chains resolved through ActivityIntents. startActivitiesWithOptions turns the first entry into
 * the root of a fresh task. If the batch launch reports failure, it starts only the top entry. The
 * static and instance dispatch methods route numeric codes to these same members.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.LaunchCheck;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;

public final class IntentStackBuilder implements Iterable<Intent> {
  /**
   * Index 0 is the bottom of the planned stack and the last element is the activity shown on top.
   */
  public final ArrayList<Intent> intents = new ArrayList<>();
  public final Context context;

  public IntentStackBuilder(Context context) {
    this.context = context;
  }

  // Routes a static call code to the matching member.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 7:
        return new IntentStackBuilder((Context) args[0]);
      default:
        return null;
    }
  }

  public static IntentStackBuilder create(Context context) {
    return new IntentStackBuilder(context);
  }

  /**
   * Add a new Intent to the task stack. The most recently added Intent will invoke the Activity at the top of the final constructed stack.
   *
   * @param nextIntent Intent for the next Activity above the current top of the stack
   * @return This IntentStackBuilder for method chaining
   */
  public IntentStackBuilder addNextIntent(Intent nextIntent) {
    this.intents.add(nextIntent);
    return this;
  }

  /**
   * Iterate over the planned Intent stack in the order added by {@link #addNextIntent} or {@link #addParentStack}. <p> {@inheritDoc}
   */
  @Override
  public @Deprecated Iterator<Intent> iterator() {
    return intents.iterator();
  }

  public IntentStackBuilder addFromActivity(Activity sourceActivity) {
    // An activity implementing IntentProvider may supply its own parent Intent. A null from it, or
    // no IntentProvider at all, falls back to the parent declared for the activity through
    // ActivityIntents.
    Intent parent = (sourceActivity instanceof IntentProvider) ? ((IntentProvider) sourceActivity).getParentStackIntent() : null;
    if (parent == null) {
      parent = ActivityIntents.getParentActivityIntent(sourceActivity);
    }
    if (parent != null) {
      var component = parent.getComponent();
      // An implicit parent Intent carries no component, so the package manager resolves which
      // activity it targets before that activity's ancestors are looked up.
      if (component == null) {
        component = parent.resolveActivity(context.getPackageManager());
      }
      // Ancestors go in first so that the parent itself ends up above them, as the topmost entry
      // this call adds.
      addParentStack(component);
      addNextIntent(parent);
    }
    return this;
  }

  public IntentStackBuilder addParentStack(ComponentName sourceActivityName) {
    // Every ancestor is inserted at this same captured index, so each older ancestor pushes the
    // newer ones up. For example, with [A] and a source whose parent is B and B's parent is R, B
    // lands at 1 giving [A,B], then R lands at 1 giving [A,R,B].
    final var insertAt = intents.size();
    try {
      Intent parent = ActivityIntents.getParentActivityIntent(context, sourceActivityName);
      while (parent != null) {
        intents.add(insertAt, parent);
        parent = ActivityIntents.getParentActivityIntent(context, parent.getComponent());
      }
    } catch (final PackageManager.NameNotFoundException e) {
      // For an unknown component, a log tag and message are built character by character through
      // CodeStrategy and logged as an error. The checked exception is then rethrown wrapped in an
      // IllegalArgumentException.
      short tagKey = (short) (PcgRandom.state() ^ 0x76cf);
      short tagStep = (short) (PcgRandom.state() ^ 0x491a);
      int[] tagChars = new int["".length()];
      CharCursor tagCursor = new CharCursor("");
      int tagLength = 0;
      while (tagCursor.hasNext()) {
        int ch = tagCursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(ch);
        tagChars[tagLength] = strategy.fromValue((tagLength * tagStep ^ tagKey) + strategy.toValue(ch));
        tagLength++;
      }
      String tag = new String(tagChars, 0, tagLength);
      short messageKey = (short) (SeedSource.seed() ^ 0x4191);
      short messageOffset = (short) (SeedSource.seed() ^ 0x2597);
      int[] messageChars = new int["".length()];
      CharCursor messageCursor = new CharCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int ch = messageCursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(ch);
        messageChars[messageLength] = strategy.fromValue(strategy.toValue(ch) - (messageKey + messageLength) + messageOffset);
        messageLength++;
      }
      Log.e(tag, new String(messageChars, 0, messageLength));
      throw new IllegalArgumentException(e);
    }
    return this;
  }

  public void startActivities() {
    startActivitiesWithOptions(null);
  }

  public void startActivitiesWithOptions(final Bundle options) {
    // An empty list has no entry to serve as the task root, so launching requires at least one
    // added Intent.
    if (intents.isEmpty()) {
      throw new IllegalStateException(StringDecoder.decode("",
          (short) (TwisterRandom.value() ^ 0xffff9f07), (short) (TwisterRandom.value() ^ 0xffffd944)));
    }
    // Working on an array copy keeps the flag change below out of the builder's stored list.
    Intent[] intents = this.intents.toArray(new Intent[this.intents.size()]);
    // Only the root entry is copied and flagged CLEAR_TASK|NEW_TASK, which replaces the existing
    // task while the caller's Intent object stays unchanged.
    intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    // When the batch start returns false, only the top Intent is started in a new task, and the
    // lower entries are not launched.
    if (!ContextUtils.startActivities(context, intents, options)) {
      final Intent topIntent = new Intent(intents[intents.length - 1]);
      topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        // Any exception from LaunchCheck.check is swallowed, so the fallback launch proceeds
        // regardless of its outcome.
        LaunchCheck.check();
      } catch (Exception ignored) {
      }
      context.startActivity(topIntent);
    }
  }

  // Routes an instance call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Codes 4 and 5 launch and return null; a remainder with no case also returns null.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        return addNextIntent((Intent) args[0]);
      case 2:
        return addFromActivity((Activity) args[0]);
      case 3:
        return addParentStack((ComponentName) args[0]);
      case 4:
        startActivities();
        return null;
      case 5:
        startActivitiesWithOptions((Bundle) args[0]);
        return null;
      case 1381:
        return iterator();
      default:
        return null;
    }
  }

  public interface IntentProvider {
    Object dispatch(int p0, Object... p1);

    Intent getParentStackIntent();
  }
}
