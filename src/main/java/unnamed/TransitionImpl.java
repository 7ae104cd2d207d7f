/*
 * Abstract base for transition strategies: subclasses implement the abstract methods that take a
 * transition object, while this class gathers views and manages the strings that
 * TextAppearanceUtils reads from and writes to views. dispatchUtil holds static list and map
 * helpers and dispatchHelper holds instance helpers; each public wrapper calls one with a fixed
 * code, and the case is chosen by that code modulo a seed-derived divisor. The name helpers either
 * change names at once or hand ApplyNamesRunnable, RestoreNamesRunnable or SwapNamesRunnable to
 * PreDrawOnce.attach with a scene root.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.core.os.CancellationSignal;

@SuppressLint({"UnknownNullness"})
public abstract class TransitionImpl {
    public static Object dispatchUtil(int code, Object... args) {
        Object result = null;
        // Cases 28 to 31 set result and break; an unmatched code returns null, which makes
        // containsView throw NullPointerException when it unboxes the result.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 28: {
                // 把 view 及其所有子孙 View 追加到列表末尾
                List list = (List) args[0];
                View view = (View) args[1];
                // startIndex marks the old end of the list, and the duplicate checks look only at
                // entries before it: a view already present stops the whole walk, and a child is
                // skipped only if it was there before.
                int startIndex = list.size();
                if (containsView(list, view, startIndex)) {
                    break;
                }
                list.add(view);
                // Breadth-first walk: the bound is re-read on each pass, so children appended here
                // are expanded in turn. Example: list [A] and view B with children C and D gives
                // [A, B, C, D], then C's children follow.
                for (int i = startIndex; i < list.size(); i++) {
                    View current = (View) list.get(i);
                    if (current instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) current;
                        int childCount = viewGroup.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            View childAt = viewGroup.getChildAt(childIndex);
                            if (!containsView(list, childAt, startIndex)) {
                                list.add(childAt);
                            }
                        }
                    }
                }
                break;
            }
            case 29: {
                // 只在前 limit 个元素中查找
                List list = (List) args[0];
                View view = (View) args[1];
                // limit must not exceed list.size(); the comparison uses identity, not equals.
                int limit = (Integer) args[2];
                boolean found = false;
                for (int i = 0; i < limit; i++) {
                    if (list.get(i) == view) {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            case 30: {
                Map map = (Map) args[0];
                String value = (String) args[1];
                // Linear scan that returns the key of the first entry whose value equals value, or
                // null when none does; value must be non-null because value.equals is called on
                // it.
                Iterator iterator = map.entrySet().iterator();
                Map.Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        result = null;
                        return result;
                    }
                    entry = (Map.Entry) iterator.next();
                } while (!value.equals(entry.getValue()));
                result = (String) entry.getKey();
                break;
            }
            case 31: {
                List list = (List) args[0];
                result = list == null || list.isEmpty();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchHelper(int offset, Object... args) {
        switch (offset % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7: {
                ArrayList views = (ArrayList) args[0];
                View view = (View) args[1];
                // Visibility 0 is View.VISIBLE, so a hidden view and its whole subtree are
                // skipped. A plain view is added itself, and a group is added whole when
                // TransitionGroups.isTransitionGroup reports true; otherwise its children are
                // visited recursively.
                if (view.getVisibility() == 0) {
                    if (!(view instanceof ViewGroup)) {
                        views.add(view);
                    } else {
                        ViewGroup viewGroup = (ViewGroup) view;
                        if ((Boolean) TransitionGroups.isTransitionGroup(150687, viewGroup)) {
                            views.add(viewGroup);
                        } else {
                            int childCount = viewGroup.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                collectVisibleViews(views, viewGroup.getChildAt(i));
                            }
                        }
                    }
                }
                return null;
            }
            case 9: {
                Map map = (Map) args[0];
                View view = (View) args[1];
                // Depth-first over visible views only, using each non-null name as a key; a later
                // view with the same name replaces an earlier one in the map.
                if (view.getVisibility() == 0) {
                    String name = (String) TextAppearanceUtils.dispatchStatic(252868, view);
                    if (name != null) {
                        map.put(name, view);
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        int childCount = viewGroup.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            mapNamedViews(map, viewGroup.getChildAt(i));
                        }
                    }
                }
                return null;
            }
            case 10: {
                // 计算 view 在屏幕上的边界
                View view = (View) args[0];
                Rect rect = (Rect) args[1];
                // rect is left untouched when the TextAppearanceUtils check on the view returns
                // false.
                if (!((Boolean) TextAppearanceUtils.dispatchStatic(23018, view)).booleanValue()) {
                    return null;
                }
                RectF rectF = new RectF();
                // Starts from the view's own box and its matrix, then climbs the parents: each
                // step removes the parent's scroll, applies its matrix and adds its position, and
                // the root's screen location is added last. Example: a 10x10 view at (5,5) inside
                // an unscrolled, untransformed parent at (20,0), with the root on screen at
                // (0,50), ends as (25,55,35,65).
                rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
                view.getMatrix().mapRect(rectF);
                rectF.offset((float) view.getLeft(), (float) view.getTop());
                ViewParent parent = view.getParent();
                while (parent instanceof View) {
                    View parentView = (View) parent;
                    rectF.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
                    parentView.getMatrix().mapRect(rectF);
                    rectF.offset((float) parentView.getLeft(), (float) parentView.getTop());
                    parent = parentView.getParent();
                }
                int[] location = new int[2];
                view.getRootView().getLocationOnScreen(location);
                rectF.offset((float) location[0], (float) location[1]);
                // Each edge is rounded to the nearest pixel on its own.
                rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
                return null;
            }
            case 13: {
                // 保存原有名称并清除
                ArrayList sharedElements = (ArrayList) args[0];
                // Names are returned in the same order as sharedElements, and each view is cleared
                // by writing null, so the list can later be matched back by index.
                ArrayList names = new ArrayList();
                int size = sharedElements.size();
                for (int i = 0; i < size; i++) {
                    View view = (View) sharedElements.get(i);
                    names.add((String) TextAppearanceUtils.dispatchStatic(252868, view));
                    TextAppearanceUtils.dispatchStatic(79187, view, null);
                }
                return names;
            }
            case 17: {
                ViewGroup sceneRoot = (ViewGroup) args[0];
                ArrayList sharedElements = (ArrayList) args[1];
                Map namedViews = (Map) args[2];
                // Views are not changed here; the ApplyNamesRunnable is handed to
                // PreDrawOnce.attach together with the scene root.
                PreDrawOnce preDraw = (PreDrawOnce) PreDrawOnce.attach(5111, sceneRoot, new ApplyNamesRunnable(this, sharedElements, namedViews));
                return null;
            }
            case 21: {
                Fragment fragment = (Fragment) args[0];
                Object transition = args[1];
                CancellationSignal token = (CancellationSignal) args[2];
                ((Runnable) args[3]).run();
                return null;
            }
            case 22: {
                View sceneRoot = (View) args[0];
                ArrayList sharedElements = (ArrayList) args[1];
                Map namedViews = (Map) args[2];
                // Same pattern as the apply case, but with a RestoreNamesRunnable that does the
                // reverse lookup.
                PreDrawOnce preDraw = (PreDrawOnce) PreDrawOnce.attach(5111, sceneRoot, new RestoreNamesRunnable(this, sharedElements, namedViews));
                return null;
            }
            case 23: {
                View sceneRoot = (View) args[0];
                ArrayList outViews = (ArrayList) args[1];
                ArrayList inViews = (ArrayList) args[2];
                ArrayList inNames = (ArrayList) args[3];
                Map nameMap = (Map) args[4];
                // size comes from inViews, so outViews and inNames need at least that many
                // entries.
                int size = inViews.size();
                ArrayList outNames = new ArrayList();
                for (int i = 0; i < size; i++) {
                    View outView = (View) outViews.get(i);
                    // Each out view's name is saved at index i, even when null. A non-null name is
                    // cleared, mapped through nameMap and matched against inNames, and the
                    // matching in view receives the old out name; for example, out name "a" with
                    // "a" mapped to "b" and inNames ["b"] gives inViews[0] the name "a". nameMap
                    // must hold every non-null out name, since the mapped value is dereferenced.
                    String outName = (String) TextAppearanceUtils.dispatchStatic(252868, outView);
                    outNames.add(outName);
                    if (outName != null) {
                        TextAppearanceUtils.dispatchStatic(79187, outView, null);
                        String mappedName = (String) nameMap.get(outName);
                        for (int j = 0; j < size; j++) {
                            if (mappedName.equals(inNames.get(j))) {
                                TextAppearanceUtils.dispatchStatic(79187, (View) inViews.get(j), outName);
                                break;
                            }
                        }
                    }
                }
                // The SwapNamesRunnable writes inNames back onto inViews and outNames onto
                // outViews, undoing the renaming done above.
                PreDrawOnce preDraw = (PreDrawOnce) PreDrawOnce.attach(5111, sceneRoot, new SwapNamesRunnable(this, size, inViews, inNames, outViews, outNames));
                return null;
            }
            default:
                return null;
        }
    }

    public static void addDescendants(List<View> list, View parent) {
        dispatchUtil(97080, list, parent);
    }

    // The Boolean result is unboxed, so a code that matches no dispatchUtil case throws
    // NullPointerException here.
    public static boolean containsView(List<View> list, View view, int limit) {
        return (Boolean) dispatchUtil(84311, list, view, limit);
    }

    public static String findKeyByValue(Map<String, String> map, String value) {
        return (String) dispatchUtil(140500, map, value);
    }

    public abstract void addTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void beginDelayedTransition(Object transition, ArrayList<View> views);

    public void collectVisibleViews(ArrayList<View> views, View view) {
        dispatchHelper(176233, views, view);
    }

    public void mapNamedViews(Map<String, View> namedViews, View view) {
        dispatchHelper(250301, namedViews, view);
    }

    public ArrayList<String> captureTransitionNames(ArrayList<View> sharedElements) {
        return (ArrayList) dispatchHelper(132821, sharedElements);
    }

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void setEpicenter(Object transition, View view, ArrayList<View> views);

    public void assignSharedNames(ViewGroup sceneRoot, ArrayList<View> sharedElements, Map<String, String> namedViews) {
        dispatchHelper(155811, sceneRoot, sharedElements, namedViews);
    }

    public abstract void mergeTransitions(Object transition, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews, Object sharedTransition, ArrayList<View> sharedViews);

    public void scheduleNameRestore(View sceneRoot, ArrayList<View> sharedElements, Map<String, String> namedViews) {
        dispatchHelper(229882, sceneRoot, sharedElements, namedViews);
    }

    public void scheduleTransitionNames(View sceneRoot, ArrayList<View> outViews, ArrayList<View> inViews, ArrayList<String> inNames, Map<String, String> nameMap) {
        dispatchHelper(58765, sceneRoot, outViews, inViews, inNames, nameMap);
    }

    public Object dispatch(int offset, Object... args) {
        return dispatchHelper(offset, args);
    }

    public abstract void setEpicenterView(Object transition, View view, ArrayList<View> views);
}
