/*
 * Forwards ViewPager2 scroll callbacks into one opcode switch. On scroll, each laid-out child of
 * the layout manager goes to the stored page transformer with its offset from the current
 * position. The transformer field is set and read through the same switch, and scroll events do
 * nothing until it is non-null. The other two callbacks read their argument and ignore it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;

import java.util.Locale;

public final class PageTransformListener extends ViewPager2.i {
  public ViewPager2.k pageTransformer;
  public final LinearLayoutManager layoutManager;

  public PageTransformListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

private Object route(int opcode, Object... args) {
  switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())){
    case 5:
    pageTransformer = (ViewPager2.k) args[0];
    return null;
    case 4:
    return pageTransformer;
    case 3:
    ((Integer) args[0]).intValue();
    return null;
    case 2:
    {
    int positionStartOffset = ((Integer) args[0]).intValue();
    float positionOffset = ((Float) args[1]).floatValue();
    ((Integer) args[2]).intValue();

    // Without a transformer no child is visited.
    if (pageTransformer == null) {
      return null;
    }

    float transformOffset = -positionOffset;
    // The bound layoutManager.J() is read again on each pass, and each index goes to I; a null
    // view stops the scroll with an IllegalStateException formatted with the index and that bound.
    for (int i = 0; i < layoutManager.J(); i++) {
      View view = layoutManager.I(i);
      if (view == null) {
        Object[] formatArgs = {i, layoutManager.J()};
        // Decodes the message format for the exception.
        short key = (short) (KeyProvider.getSeed() ^ 0xffffaba0);
        int[] codes = new int[""
                .length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          // Each code drops by three times the key plus its index.
          codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
          length++;
        }
        throw new IllegalStateException(
            String.format(Locale.US, new String(codes, 0, length), formatArgs));
      }
      int currPos = layoutManager.h0(view);
      // The offset is the child's h0 value minus the scrolled position, minus the fraction; with
      // h0 3, position 2 and fraction 0.25 it is 0.75.
      float viewOffset = transformOffset + (float) (currPos - positionStartOffset);
      pageTransformer.a(view, viewOffset);
    }
return null;
    }
    case 1:
    ((Integer) args[0]).intValue();
    return null;
  }
return null;
}

@Override
public void a(int i) {
this.route(102161, Integer.valueOf(i));
}
@Override
public void b(int i, float v, int i1) {
this.route(191552, Integer.valueOf(i), Float.valueOf(v), Integer.valueOf(i1));
}
@Override
public void c(int i) {
this.route(168567, Integer.valueOf(i));
}

public Object dispatch(int opcode, Object... args) {
  return route(opcode, args);
}
}
