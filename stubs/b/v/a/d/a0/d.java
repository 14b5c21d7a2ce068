// Adapter for com.google.android.material.tabs.TabLayoutMediator (material 1.4.0) under its
// obfuscated name (final, so held): a = attach; b_2 = TabConfigurationStrategy (a = onConfigureTab).
package b.v.a.d.a0;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class d {
    public final TabLayoutMediator mediator;

    public d(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void a() {
        mediator.attach();
    }

    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        void a(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            a(tab, position);
        }
    }
}
