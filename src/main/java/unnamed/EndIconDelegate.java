/*
 * Base class holding a text input layout together with the context and end-icon button read from
 * it at construction, for subclasses to use; invoke maps an int code to a fixed flag result.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import app.loader.FastRandomSource;

				/**
				 * Holds a text input layout together with its context and end icon view.
				 */
				public abstract class EndIconDelegate {
				  public TextInputLayout textInputLayout;
				  public Context context;
				  public CheckableImageButton endIconView;

				  /**
				   * The layout must be non-null, since its context and end-icon view are read
				   * right away.
				   */
				  public EndIconDelegate(TextInputLayout textInputLayout) {
				    this.textInputLayout = textInputLayout;
				    this.context = textInputLayout.getContext();
				    this.endIconView = textInputLayout.getEndIconView();
				  }

					public Object invoke(int random, Object... params) {
						Object obj = resolveFlag(random, params);
						return obj;
					}
					private Object resolveFlag(int random, Object... params) {
						// Remainder 2 unboxes an Integer and returns true, remainder 3 unboxes a
						// Boolean and returns null, and remainder 4 returns false; a null or
						// wrongly typed argument throws while unboxing.
						switch(random%(FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
						case 2:
							((Integer) params[0]).intValue();
							return true;
						case 3:
							((Boolean) params[0]).booleanValue();
						      break;
						case 4:
							      return false;
						
						
						}
						
						return null;
					}
				}
