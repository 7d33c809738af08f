/*
 * Builds three promo views from one ProductAd: a rated row with title, icon and star rating, a
 * plain row without the footer, and an auto-scrolling pager carousel with dot indicators. Each
 * method turns up to five numbered product slots into PromoListItem objects in slot order and
 * hands the list to an adapter, which decides how each item is drawn and clicked. Failures after
 * inflation are caught and printed, so the inflated root view is returned even when filling it
 * stops partway. Only the carousel keeps running work after it returns: a Timer that advances the
 * pager until the view detaches from its window.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.eytmyvpn.eytsuper.R;
import ads.binding.CarouselBinding;
import ads.binding.ProductNativeBinding;
import ads.model.ProductAd;
import ads.model.PromoListItem;
import app.ads.sdk.views.adapter.CarouselAdapter;
import app.ads.sdk.views.adapter.PlainPromoAdapter;
import app.ads.sdk.views.adapter.RatedPromoAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Builds the three promo layouts.
 */
public class PromoViewFactory {

    /**
     * Rated layout: shows the footer and rating bar, sets the title only when it is non-empty, and
     * loads the icon with Picasso without a placeholder. Each slot N becomes an item only when
     * getProductImageNLink() is non-null, and slot numbers are not kept. With only slots 1 and 3
     * set, the list has two items and the second carries slot 3's image, redirect type and URL.
     */
    public View createRatedView(Context context, ProductAd ad) {
        ProductNativeBinding bind = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.product_native, null, false
        );

        // All filling steps share this try. A null title makes equalsIgnoreCase throw and skips
        // the rest of the setup, but the root view is still returned.
        try {
            bind.footerLayout.setVisibility(View.VISIBLE);
            bind.ratingBar.setVisibility(View.VISIBLE);

            // An empty title leaves the text that the layout already holds.
            if (!ad.getTitle().equalsIgnoreCase("")) {
                bind.titleText.setText(ad.getTitle());
            }
            // nextInt(2) yields 0 or 1, so the rating is 4 or 5 stars. It is drawn anew each time
            // the view is built and does not come from the ad.
            Random rand = new Random();
            int rating = (rand.nextInt(2) + 4);
            bind.ratingBar.setRating(rating);

            Picasso.get()
                    .load(ad.getIconLink())
                    .into(bind.iconImage);

            // Each item copies the ad-wide afmId, adGId, form name and title, plus one slot's
            // image, redirect type and redirect URL. The adapter reads everything it needs from
            // these items.
            ArrayList<PromoListItem> promoList = new ArrayList<>();
            // The inner catch keeps the items added before a failure, so the layout manager and
            // adapter are still set with the partial list.
            try {
                if (ad.getProductImage1Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage1Link());
                    promoListItem.setRedirectType(ad.getRedirectType1());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl1());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage2Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage2Link());
                    promoListItem.setRedirectType(ad.getRedirectType2());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl2());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage3Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage3Link());
                    promoListItem.setRedirectType(ad.getRedirectType3());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl3());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage4Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage4Link());
                    promoListItem.setRedirectType(ad.getRedirectType4());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl4());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage5Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage5Link());
                    promoListItem.setRedirectType(ad.getRedirectType5());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl5());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A horizontal, non-reversed layout, so items run left to right in slot order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
            );
            bind.recyclerView.setLayoutManager(linearLayoutManager);
            RatedPromoAdapter ratedPromoAdapter = new RatedPromoAdapter(context, promoList);
            bind.recyclerView.setAdapter(ratedPromoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bind.getRoot();
    }

    /**
     * Plain layout: the same layout with the footer hidden, so no title, icon or rating is filled.
     * For each slot it takes getProductImageNLink() and falls back to getProductNLink() as the
     * image when that is null. The redirect type and URL come from the same slot either way, and a
     * slot with both links null is skipped.
     */
    public View createPlainView(Context context, ProductAd ad) {
        ProductNativeBinding bind = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.product_native, null, false
        );

        try {
            bind.footerLayout.setVisibility(View.GONE);

            ArrayList<PromoListItem> promoList = new ArrayList<>();

            try {
                if (ad.getProductImage1Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage1Link());
                    promoListItem.setRedirectType(ad.getRedirectType1());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl1());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                } else {
                    // Fallback example: slot 1 with no image link but a product link still yields
                    // one item, whose product image field holds the product link.
                    if (ad.getProduct1Link() != null) {
                        PromoListItem promoListItem = new PromoListItem();
                        promoListItem.setAfmId(ad.getAfmId());
                        promoListItem.setAdGId(ad.getAdGId());
                        promoListItem.setFormName(ad.getFormName());

                        promoListItem.setProductImage(ad.getProduct1Link());
                        promoListItem.setRedirectType(ad.getRedirectType1());
                        promoListItem.setRedirectUrl(ad.getRedirectUrl1());
                        promoListItem.setTitle(ad.getTitle());

                        promoList.add(promoListItem);
                    }
                }

                if (ad.getProductImage2Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage2Link());
                    promoListItem.setRedirectType(ad.getRedirectType2());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl2());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                } else {
                    if (ad.getProduct2Link() != null) {
                        PromoListItem promoListItem = new PromoListItem();
                        promoListItem.setAfmId(ad.getAfmId());
                        promoListItem.setAdGId(ad.getAdGId());
                        promoListItem.setFormName(ad.getFormName());

                        promoListItem.setProductImage(ad.getProduct2Link());
                        promoListItem.setRedirectType(ad.getRedirectType2());
                        promoListItem.setRedirectUrl(ad.getRedirectUrl2());
                        promoListItem.setTitle(ad.getTitle());

                        promoList.add(promoListItem);
                    }
                }

                if (ad.getProductImage3Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage3Link());
                    promoListItem.setRedirectType(ad.getRedirectType3());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl3());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                } else {
                    if (ad.getProduct3Link() != null) {
                        PromoListItem promoListItem = new PromoListItem();
                        promoListItem.setAfmId(ad.getAfmId());
                        promoListItem.setAdGId(ad.getAdGId());
                        promoListItem.setFormName(ad.getFormName());

                        promoListItem.setProductImage(ad.getProduct3Link());
                        promoListItem.setRedirectType(ad.getRedirectType3());
                        promoListItem.setRedirectUrl(ad.getRedirectUrl3());
                        promoListItem.setTitle(ad.getTitle());

                        promoList.add(promoListItem);
                    }
                }

                if (ad.getProductImage4Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage4Link());
                    promoListItem.setRedirectType(ad.getRedirectType4());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl4());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                } else {
                    if (ad.getProduct4Link() != null) {
                        PromoListItem promoListItem = new PromoListItem();
                        promoListItem.setAfmId(ad.getAfmId());
                        promoListItem.setAdGId(ad.getAdGId());
                        promoListItem.setFormName(ad.getFormName());

                        promoListItem.setProductImage(ad.getProduct4Link());
                        promoListItem.setRedirectType(ad.getRedirectType4());
                        promoListItem.setRedirectUrl(ad.getRedirectUrl4());
                        promoListItem.setTitle(ad.getTitle());

                        promoList.add(promoListItem);
                    }
                }

                if (ad.getProductImage5Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage5Link());
                    promoListItem.setRedirectType(ad.getRedirectType5());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl5());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                } else {
                    if (ad.getProduct5Link() != null) {
                        PromoListItem promoListItem = new PromoListItem();
                        promoListItem.setAfmId(ad.getAfmId());
                        promoListItem.setAdGId(ad.getAdGId());
                        promoListItem.setFormName(ad.getFormName());

                        promoListItem.setProductImage(ad.getProduct5Link());
                        promoListItem.setRedirectType(ad.getRedirectType5());
                        promoListItem.setRedirectUrl(ad.getRedirectUrl5());
                        promoListItem.setTitle(ad.getTitle());

                        promoList.add(promoListItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
            );
            bind.recyclerView.setLayoutManager(linearLayoutManager);
            PlainPromoAdapter plainPromoAdapter = new PlainPromoAdapter(context, promoList);
            bind.recyclerView.setAdapter(plainPromoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bind.getRoot();
    }

    /**
     * Carousel layout: the same five-slot collection as the rated view, using image links only
     * with no fallback. It is shown in a horizontal ViewPager2 with one indicator dot per item, an
     * advance every 4 seconds, and a page callback that keeps the selected dot in step with the
     * page.
     */
    public View createCarouselView(Context context, ProductAd ad) {
        CarouselBinding bind = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.carousel, null, false
        );

        try {
            ArrayList<PromoListItem> promoList = new ArrayList<>();
            try {
                if (ad.getProductImage1Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage1Link());
                    promoListItem.setRedirectType(ad.getRedirectType1());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl1());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage2Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage2Link());
                    promoListItem.setRedirectType(ad.getRedirectType2());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl2());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage3Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage3Link());
                    promoListItem.setRedirectType(ad.getRedirectType3());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl3());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage4Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage4Link());
                    promoListItem.setRedirectType(ad.getRedirectType4());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl4());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }

                if (ad.getProductImage5Link() != null) {
                    PromoListItem promoListItem = new PromoListItem();
                    promoListItem.setAfmId(ad.getAfmId());
                    promoListItem.setAdGId(ad.getAdGId());
                    promoListItem.setFormName(ad.getFormName());

                    promoListItem.setProductImage(ad.getProductImage5Link());
                    promoListItem.setRedirectType(ad.getRedirectType5());
                    promoListItem.setRedirectUrl(ad.getRedirectUrl5());
                    promoListItem.setTitle(ad.getTitle());

                    promoList.add(promoListItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This inner catch covers the pager, dots and timers. A failure here can leave the
            // pager without indicators or auto-scroll, but the root is still returned.
            try {
                bind.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                // The adapter gets the same list that sizes the dots array and that the runnable
                // and page callback index, so the page count and the dot count match.
                CarouselAdapter carouselAdapter = new CarouselAdapter(context, promoList);
                bind.pager.setAdapter(carouselAdapter);

                // indicators
                int count = promoList.size();
                final ImageView[] dots = new ImageView[count];

                for (int i = 0; i < count; i++) {
                    dots[i] = new ImageView(context);
                    dots[i].setBackgroundResource(R.drawable.indicator_background);
                    dots[i].setImageResource(R.drawable.indicator_dot);

                    // The 12 x 12 size and 5 side margins are raw pixels, not dp, so the dots take
                    // up less space on denser screens.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
                    params.setMargins(5, 0, 5, 0);
                    bind.indicators.addView(dots[i], params);
                    // bringToFront keeps the indicator row drawn above its siblings in the parent,
                    // such as the pager.
                    bind.indicators.bringToFront();
                }

                // The first dot starts selected to match page 0. With an empty list this index
                // throws, the catch below runs, and no page limit, auto-scroll or page callback is
                // set.
                dots[0].setImageResource(R.drawable.indicator_dot_selected);
                // The offscreen limit equals the item count, which is at most five, so every page
                // is kept alongside the current one.
                bind.pager.setOffscreenPageLimit(promoList.size());

                // auto scroll the carousel
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // On the last page the pager goes back to page 0; otherwise it moves to
                        // the next page with smooth scrolling. With three items the order is 0, 1,
                        // 2, 0 and so on, and with one item it keeps setting page 0.
                        if (bind.pager.getCurrentItem() == promoList.size() - 1) {
                            bind.pager.setCurrentItem(0);
                        } else {
                            bind.pager.setCurrentItem(
                                    bind.pager.getCurrentItem() + 1, true
                            );
                        }
                    }
                };

                Timer swipeTimer = new Timer();
                // There is no initial delay, so the first advance is posted at once and further
                // ones every 4000 ms, whether or not the user has swiped in between.
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(runnable);
                    }
                }, 0, 4000);
                // The timer ends when the carousel leaves the window: its slot is refilled or its
                // screen is closed.
                bind.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        // cancel stops future timer runs, but a runnable already posted to the
                        // handler can still run once. The attach callback is empty, so a view that
                        // is detached and attached again stays without auto-scroll.
                        swipeTimer.cancel();
                    }
                });

                // Scroll events go to the default implementations unchanged; only page selection
                // updates the dots.
                bind.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Every dot is reset before the new one is marked, so exactly one dot
                        // shows as selected. Positions run from 0 to size - 1, so the modulo
                        // leaves the index equal to the position and inside the array.
                        for (int i = 0; i < promoList.size(); i++) {
                            dots[i].setImageResource(R.drawable.indicator_dot);
                        }

                        dots[position % dots.length].setImageResource(R.drawable.indicator_dot_selected);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bind.getRoot();
    }
}
