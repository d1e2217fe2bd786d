/*
 * Builds the tutorial screen. onCreate creates four fixed pages and hands them, with this
 * activity, to a TaskDispatcher of kind 11. It then binds a ViewPager whose adapter inflates one
 * item layout per page. The skip and finish buttons get TutorialClickListener modes 0 and 1, which
 * act through this activity as their TutorialHolder. The pages list is final and captured by the
 * anonymous adapter, so the pager always shows four pages.
 */
package marcello.dev.cardmanager.ui.tutorial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.TaskDispatcher;
import app.model.OnboardingPage;
import app.tutorial.listeners.TutorialClickListener;
import app.tutorial.listeners.TutorialHolder;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;

/**
 * First-run tutorial: a pager of pages with a picture, a title and a description. Skip jumps to
 * the last page; start marks the tutorial completed and returns to login.
 */
public class TutorialActivity extends AppCompatActivity implements TutorialHolder {
    public static int STATE;

    /** target is this screen, extra the list of pages. */
    public TaskDispatcher dispatcher;
    public Binding binding;

    public static final class Binding {
        public Object viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        final ArrayList<OnboardingPage> pages = new ArrayList<>();
        // Insertion order is page order: title, description and picture 1 come first.
        pages.add(new OnboardingPage(R.string.tutorial_title_1, R.string.tutorial_description_1, R.drawable.tutorial_page_1));
        pages.add(new OnboardingPage(R.string.tutorial_title_2, R.string.tutorial_description_2, R.drawable.tutorial_page_2));
        pages.add(new OnboardingPage(R.string.tutorial_title_3, R.string.tutorial_description_3, R.drawable.tutorial_page_3));
        pages.add(new OnboardingPage(R.string.tutorial_title_4, R.string.tutorial_description_4, R.drawable.tutorial_page_4));
        // The dispatcher receives the same list object that the adapter shows.
        dispatcher = new TaskDispatcher(11, pages, this);
        binding = new Binding();
        binding.viewPager = findViewById(R.id.tutorialViewPager);
        ((ViewPager) binding.viewPager).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own root view, which instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                OnboardingPage page = pages.get(position);
                // attachToRoot is false, so the view is not attached yet; it is added to the
                // container explicitly below.
                View view = getLayoutInflater().inflate(R.layout.item_tutorial_page, container, false);
                ((ImageView) view.findViewById(R.id.tutorialPageImage)).setImageResource(page.getAnimation());
                ((TextView) view.findViewById(R.id.tutorialPageTitle)).setText(page.getTitle());
                ((TextView) view.findViewById(R.id.tutorialPageDescription)).setText(page.getDescription());
                // The pager needs instantiateItem to attach the page itself; destroyItem undoes
                // this.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the view returned by instantiateItem, so exactly that page is
                // detached.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.tutorialSkip).setOnClickListener(new TutorialClickListener(this, 0));
        findViewById(R.id.tutorialFinish).setOnClickListener(new TutorialClickListener(this, 1));
    }
}
