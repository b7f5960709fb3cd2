/*
 * Shows the city page inside the shared single-container layout and passes it a copy of the
 * intent's extras as its arguments, or an empty bundle when there are none.
 */
package ch999.app.UI.View;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ch999.app.UI.R;

/**
 * The city and store choice (routes "City", "stores", "local"): hosts the topic module's city
 * page with the route's extras.
 */
public class CityActivity extends AppCompatActivity {

    /**
     * The page is made by class name through LoadFragment.instantiate, so a build without the
     * topic module shows a page with only the city title instead of failing.
     */
    static final String CITY_PAGE = "com.ch999.topic.view.fragment.TopicAllCityFragment";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fragment);
        setTitle(R.string.city_title);
        // On recreation the fragment manager restores the existing page itself, so adding one here
        // as well would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.load_fragment_container,
                            LoadFragment.instantiate(this, CITY_PAGE, getString(R.string.city_title), args))
                    .commitNow();
        }
    }
}
