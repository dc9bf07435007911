/*
 * Supplies the onboarding configuration that the welcome library's base activity asks for: a title
 * page, then three full-screen parallax layouts, all on white, with a done-image bottom bar and
 * swipe-to-dismiss turned on.
 */
package id.garrero.maxmar;

import com.stephentuso.welcome.FullscreenParallaxPage;
import com.stephentuso.welcome.TitlePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;

public class WelcomePageActivity extends WelcomeActivity {
    @Override
    protected WelcomeConfiguration configuration() {
        // A new configuration is built on each call, and pages appear in the order they are
        // chained here.
        return new WelcomeConfiguration.Builder(this)
                .defaultBackgroundColor(R.color.white)
                .bottomLayout(WelcomeConfiguration.BottomLayout.STANDARD_DONE_IMAGE)
                .page(new TitlePage(R.drawable.ic_shrimp_finger, getString(R.string.wp_title_main))
                )
                .page(new FullscreenParallaxPage(R.layout.welcome_screen_1)
                        .background(R.color.white)
                )
                .page(new FullscreenParallaxPage(R.layout.welcome_screen_2)
                        .background(R.color.white)
                )
                .page(new FullscreenParallaxPage(R.layout.welcome_screen_3)
                        .background(R.color.white)
                )
                .swipeToDismiss(true)
                .build();
    }
}
