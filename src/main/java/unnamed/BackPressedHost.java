package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedHost extends LifecycleOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();

  @Override
  Object dispatch(int i, Object... objArr);
}
