/*
 * Shows one tab fragment at a time inside a container. showTabFragment looks the class up in the
 * map, then in the FragmentManager by its class-name tag, and only creates and adds it when both
 * miss. It then hides every other mapped fragment and shows the chosen one in a single
 * transaction. setContainerId must be called before the first new fragment is added.
 */
package com.weltedor.Publicinterest.mgr;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * function: 切换标签页：每个Fragment类只建一个实例，只添加一次，隐藏其它，显示当前
 */

public class FragmentMgr {

    private final FragmentManager manager;
    private final Map<Class<? extends Fragment>, Fragment> fragments = new LinkedHashMap<>();
    private int containerId;

    public FragmentMgr(FragmentActivity activity) {
        manager = activity.getSupportFragmentManager();
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void showTabFragment(Class<? extends Fragment> cls) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = fragments.get(cls);
        if (fragment == null) {
            // The tag lookup finds fragments the FragmentManager restored after re-creation, so
            // they are reused rather than added twice.
            fragment = manager.findFragmentByTag(cls.getName());
            if (fragment == null) {
                try {
                    // newInstance needs a public no-argument constructor; any failure is rethrown
                    // as IllegalStateException and the begun transaction is never committed.
                    fragment = cls.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + cls.getName(), e);
                }
                transaction.add(containerId, fragment, cls.getName());
            }
            fragments.put(cls, fragment);
        }
        for (Fragment other : fragments.values()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        transaction.show(fragment).commitAllowingStateLoss();
    }
}
