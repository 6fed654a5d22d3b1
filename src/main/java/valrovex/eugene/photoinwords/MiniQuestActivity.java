/*
 * Runs a 250-question quiz screen. It restores the current question, the coin balance, the solved
 * count and a 250-character string of solved flags from shared preferences, then shows the
 * question, a FourFragment puzzle and, once the question is solved, the answer. FourFragment and
 * the dialogs report back through listener callbacks, and onButtonSelected turns button codes into
 * coin changes, solves and navigation. Changes are written back to preferences right away.
 * Interstitial, rewarded and banner ads are loaded in onCreate, shown at question intervals or on
 * request from the coins dialog, and released in onDestroy.
 */
package valrovex.eugene.photoinwords;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import valrovex.eugene.photoinwords.databinding.ActivityMiniBinding;

/**
 * Host activity for the quiz. It receives results from FourFragment and from the GetCoins,
 * MyDialog and MyDialog_Yes_No dialogs. The fields progress, Coins, Quantity and AnswerStr are the
 * state that all these handlers read and change, and changes to them are followed by saveText or
 * SaveAnswerStr.
 */
public class MiniQuestActivity extends AppCompatActivity implements GetCoins.OnCompleteListenerCoins,
                                               MyDialog.OnCompleteListenerOzen,
                                               FourFragment.OnCompleteListener,
                                               MyDialog_Yes_No.OnCompleteListenerExit
{
    private ActivityMiniBinding mBinding;
    /**
     * 1-based number of the question on screen. The next and previous buttons keep it in 1..250,
     * and the string arrays and AnswerStr are indexed with progress - 1.
     */
    private int progress = 1;
    /**
     * Coin balance. It is written through setCoins, which clamps it at zero, and each change is
     * copied into FourFragment because the fragment keeps its own count.
     */
    private int Coins = 0;
    /**
     * Count of questions solved with a positive award in ThatsRight. Buying an answer or solving
     * with zero coins does not raise it.
     */
    private int Quantity = 0;
    /**
     * Holds progress + 1 from the last time an interstitial was requested. Repeated presses on the
     * same question therefore request the ad only once.
     */
    private int oldprogress = 1;
    /**
     * Progress value at which the review dialog last opened. It stops the dialog from reopening on
     * every press at that question; it starts at 1.
     */
    private int StopOzenInProgress = 1;
    /**
     * Entries are shown through RemoveNumber, which cuts everything up to the first dot and the
     * character after it.
     */
    private String[]   Questions;     // массив вопросов
    private String[]   Answer;        // массив ответов
    private String[]   GuessTheWords; // массив догадайка
    private ProgressTextView progressTextView;             // Прогрес Вопрос и Ответов
    TextView tvStar;                                       // Общее количество правильных ответов на вопросы
    TextView tvCoin;                                       // Общее количество виртуальной валюты = Coins
    ImageView iViewCoin;                                   // буква монетка
    TextView textQuestion;                                 // здесь выводится вопрос
    Button bBreak;
    TextView textAnswer;                                   // здесь выводится ответ
    ImageView Level_Ok;                                    // Изображение замочка
    private ScrollView scrollview;
    SharedPreferences sPref;
    AnimationDrawable animationCoin;                       // Анимированая монетка по щелчку правильного ответа
    FourFragment FourFragment;                             // Фрагмент вопроса с правильными и неправильными ответами
    FragmentTransaction fTrans;                            // Транзакция фрагмента
    DialogFragment dlgCoins;                               // Окно получения монеток
    DialogFragment dlgOzen;                                // Окно - появилось для заполнения отзыва
    DialogFragment dlg_Yes_No;                             // Окно - выйти или остаться
    ImageView piciV;
    /**
     * One character per question, '1' once the question is solved. onCreate pads it with '0' to at
     * least 250 characters, so index progress - 1 is always present.
     */
    private String AnswerStr                = "";                          // Строка данных где 0 - Загадка не отгадана, 1 - Загадка уже решена
    /**
     * Preferences file name shared by the load and save methods. The SAVED_* keys below name the
     * stored values.
     */
    private final String APP_PREFERENCES               = "mysettingsphotosinword";
    private final String SAVED_COINS                   = "SAVED_COINS";
    private final String SAVED_ANSWERSTR               = "SAVED_ANSWERSTR";
    private final String SAVED_POSITION_MINI           = "SAVED_POSITION_MINI";
    private final String SAVED_QUANTITY_MINI           = "SAVED_QUANTITY_MINI";
    /**
     * Set when a rewarded ad finishes loading. It is cleared when a load fails, when the ad is
     * requested in onCompleteCoinsShow and when it is dismissed. ShowGetCoins passes it to the
     * dialog as VIEWADS.
     */
    private boolean LightRewardedYandex = false;
    // Yandex
    private BannerAdView  mBannerAd = null;
    /**
     * Non-null only between a successful load and dismissal or onDestroy. showVideo does nothing
     * while it is null.
     */
    private InterstitialAd  mInterstitialAd = null;
    private InterstitialAdLoader  mInterstitialAdLoader = null;
    private RewardedAd    mRewardedAd = null;
    private RewardedAdLoader  mRewardedAdLoader = null;


    /**
     * The layout is also passed to the super constructor, but onCreate sets the view-binding root
     * as the content view, and findViewById searches that tree.
     */
    public MiniQuestActivity() { super(R.layout.activity_mini); }

    // ==============  СОЗДАНИЕ ============================================
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to coordinatorLayout and bannerYandex. The other views
        // are found by id in the same inflated tree.
        mBinding = ActivityMiniBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // All three arrays are read at the same index progress - 1. They have to line up entry by
        // entry and hold at least 250 entries each, since progress can reach 250.
        Questions         = getResources().getStringArray(R.array.MiniQuestions );
        Answer            = getResources().getStringArray(R.array.MiniAnswer    );
        GuessTheWords     = getResources().getStringArray(R.array.MiniGuessTheWords );

        // Loading comes first: progress is needed for every index below, and AnswerStr has to be
        // read before it is padded.
        LoadCoinsProgressQuantity();       // Загрузить выиграш монеток, позицию вопроса, кол-во правильных ответов
        LoadAnswerStr();
         // Обнуление в начале
        if(AnswerStr.isEmpty()){for(int i = 0; i < 250; i++){AnswerStr = AnswerStr + "0";}}
        // A shorter stored string is padded; for example, a saved "0101" of length 4 gets 246 more
        // '0' characters and becomes 250 long. Saving afterwards keeps the stored copy at the
        // padded length.
        int LengthAnswerStr = AnswerStr.length();
        if(LengthAnswerStr < 250){for(int i = LengthAnswerStr; i < 250; i++){AnswerStr = AnswerStr + "0";}}
        SaveAnswerStr();

        // The interstitial is requested now so it can be ready when onButtonSelected reaches an
        // interval. If the load fails, mInterstitialAd stays null and showVideo skips the ad.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) { }
        });
        loadInterstitialAd();

        final CoordinatorLayout coordinatorLayout = mBinding.coordinatorLayout;
        // Banner loading waits for the first layout pass so that getAdSize can read the
        // coordinator's real width. The listener removes itself, so the banner is requested once.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener before proceeding.
                        coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBannerAd = loadBannerAd(getAdSize());
                    }
                });
        // The rewarded ad's load result drives the LightRewardedYandex flag, which decides whether
        // the coins dialog offers to watch a video.
        mRewardedAdLoader = new RewardedAdLoader(this);
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                setLightRewardedYandex(true); // Зажигание видео рекламы при получении монеток
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                setLightRewardedYandex(false); // Видио реклама не загружается
            }
        });
        loadRewardedAd();

        Level_Ok           = this.findViewById(R.id.iViewLevelOK);
        tvStar             = this.findViewById(R.id.tvStar);
        tvStar.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        tvCoin             = this.findViewById(R.id.tvCoin);
        tvCoin.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        iViewCoin          = this.findViewById(R.id.iViewCoin);
        iViewCoin.setBackgroundResource(R.drawable.coinanimation);
        // The coin animation is one-shot, so each start plays it once. ShowStarAndCoin stops and
        // restarts it to replay it.
        animationCoin = (AnimationDrawable) iViewCoin.getBackground(); animationCoin.setOneShot ( true );
        progressTextView       = this.findViewById(R.id.pBar1);
        // 250 matches the padded length of AnswerStr and the upper clamp of the next button in
        // onButtonSelected.
        progressTextView.setMaxValue(250);      // 250 всего
        progressTextView.setValue(progress);    // начальное значение вопроса
        textQuestion       = this.findViewById(R.id.textQuestion);
        textQuestion.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        // %S upper-cases the formatted text after RemoveNumber has dropped the numeric prefix.
        textQuestion.setText(String.format("%S",RemoveNumber(Questions[progress-1])));

        // The fragment gets its puzzle text, this question's solved flag and the coin balance
        // through arguments. ShowQuestionsFragment builds the same bundle on each navigation.
        FourFragment = new FourFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TypeContainer", 8);                                                                // 8 = требуемый тип контейнера
        bundle.putString("STR9",           String.format("%S",RemoveNumber(GuessTheWords[progress-1])));
        bundle.putChar("ANSWERCHAR",             MixString.GetMyChar (progress-1, AnswerStr) ); // Контрольный элемент
        bundle.putInt("COINS", getCoins() );                                                              // Количество монеток
        FourFragment.setArguments(bundle);
        fTrans = getSupportFragmentManager().beginTransaction();
        // replace, like ShowQuestionsFragment later, so a fragment restored after a rotation is
        // dropped for this one. Each transaction also goes on the back stack.
        fTrans.replace(R.id.idNavigation, FourFragment);fTrans.addToBackStack(null); fTrans.commit();
        bBreak             = this.findViewById(R.id.bBreak);
        textAnswer         = this.findViewById(R.id.textAnswer);
        textAnswer.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));

        // A solved question shows the answer text, bBreak and the level mark at once, and an
        // unsolved one hides them. This is the same split as ShowAnswer, without its animation and
        // scroll.
        if (MixString.GetMyChar (progress-1, AnswerStr) == '1')
        {
            bBreak.setEnabled(true);
            bBreak.setVisibility(View.VISIBLE);
            textAnswer.setEnabled(true);
            textAnswer.setVisibility(View.VISIBLE);
            textAnswer.setText(String.format("%S",RemoveNumber(Answer[progress-1])));
            Level_Ok.setVisibility(View.VISIBLE);
        }
        else
        {
            bBreak.setEnabled(false);
            bBreak.setVisibility(View.GONE);
            textAnswer.setEnabled(false);
            textAnswer.setVisibility(View.GONE);
            Level_Ok.setVisibility(View.INVISIBLE);
        }

        scrollview = this.findViewById(R.id.SV1);
        // Fills the star and coin counters, which also plays the coin animation once.
        ShowStarAndCoin();

        /* Верие Android >= 13 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            // On Android 13 and above, back goes through this dispatcher callback, which asks for
            // confirmation before leaving. Passing this activity as the lifecycle owner ties the
            // callback to its lifetime.
            var dispatcher = getOnBackPressedDispatcher();

            var callback = new OnBackPressedCallback(true)
            {
                @Override
                public void handleOnBackPressed() { openQuitDialog(); }
            };
            dispatcher.addCallback(this, callback);
        }
        /* End Верие Android >= 13 */

    }

        // ==============  КОНЕЦ СОЗДАНИЯ ==================================
        @Override
        public void onBackPressed()
        {
            // Below Android 13, back saves and finishes with result code 999 without the quit
            // dialog. When this runs on 13 and above, super.onBackPressed passes the press to the
            // dispatcher, where the callback from onCreate opens the quit dialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                {
                    saveText();
                    Intent intent99 = new Intent();
                    // Same result code and empty intent as onCompleteExit.
                    setResult(999, intent99);
                    finish();
                }
            super.onBackPressed();
        }
       @Override
       public void onPause()
            {
               super.onPause();
            }
       @Override
       public void onResume()
            {
                super.onResume();
            }
       @Override
       public void onDestroy()
       {
           // Listeners are detached before the loader and ad references are dropped. A load that
           // completes after destruction then no longer reaches this activity's fields.
           super.onDestroy();
           if (mInterstitialAdLoader != null) {
               mInterstitialAdLoader.setAdLoadListener(null);
               mInterstitialAdLoader = null;
           }
           destroyInterstitialAd();
           if (mRewardedAdLoader != null) {
               mRewardedAdLoader.setAdLoadListener(null);
               mRewardedAdLoader = null;
           }
           destroyRewardedAd();
           // mBannerAd is null if the first layout pass never ran, hence the check.
           if (mBannerAd != null) mBannerAd.destroy();
       }

    /**
     * Detaches the event listener and drops the reference. onDestroy uses it for the interstitial.
     */
    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    /**
     * Used by onDestroy and by the rewarded listener when an ad fails to show, so a broken ad is
     * not kept.
     */
    private void destroyRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

       // ============== ВХОД В УДАЛЕНИЕ ЧИСЕЛ ================================
       String RemoveNumber(String NumberAndtextQuestion) // Удаление чисел из вопросов
       {
        // Cuts everything up to and including the first dot, plus the one character after it; for
        // example, "12. Word" becomes "Word". Without a dot, indexOf gives -1 and only the first
        // character is cut. A dot as the last character makes the start index exceed the length,
        // and substring throws.
        int PosPoint = NumberAndtextQuestion.indexOf(".");
        NumberAndtextQuestion = NumberAndtextQuestion.substring(PosPoint + 2,NumberAndtextQuestion.length());
        return NumberAndtextQuestion;
       }

    // ==============  Фрагмент нажатие на кнопку ================================
    @Override
    public void onButtonSelected(int idButton)
        {
            // Every press first runs the interstitial and review-dialog checks for the current
            // question and only then acts on idButton. Codes that settle an answer return right
            // after saving.
            int nProgress = progress;           // Значение взять
            int nProgress2 = progress;          // Значение взять

            // Interstitial period: every 7th question before 60, every 6th from 60. For example,
            // progress 13 gives 14 % 7 == 0 and shows an ad, while progress 65 gives 66 % 6 == 0.
            if(nProgress >= 60){ nProgress = 6;} else { nProgress = 7;} // Период 60 - 250
            if ( ((progress + 1) % (nProgress)) == 0)
            {
                // Видюешка YANDEX !!!
                if  ( oldprogress != (progress +1))
                {
                    // Reached only once per progress + 1 value, because oldprogress is updated
                    // right after.
                    showVideo();
                    oldprogress = progress + 1;
                }
                // Видюешка YANDEX !!!
            }

            nProgress2 = progress;
            // Review trigger: nProgress2 is 12 below 60 and 11 from 60 up. progress == nProgress2
            // can therefore only hold at 12; 77 and 101 are checked explicitly.
            if(nProgress2 >= 60){ nProgress2 = 11;} else { nProgress2 = 12;}

            // The dialog opens only until GlobalPref.isStopOzen_MINI becomes true, which
            // onCompleteOzen sets for a value of 4 or more.
            if (((progress == (nProgress2)) || (progress == 77) || (progress == 101)) && (!GlobalPref.isStopOzen_MINI()))
            {
                if(StopOzenInProgress != progress)
                {
                    // Recording progress here keeps further presses at the same question from
                    // opening the dialog again.
                    StopOzenInProgress = progress;
                    dlgOzen = new MyDialog();
                    dlgOzen.show(getSupportFragmentManager(), "dlgOzen"); // Вызов диалогового окна MyDialog - отзыв
                }
            }

            // 777 awards 2 coins and solves the question through ThatsRight, which acts only if
            // the question is still unsolved.
            if (idButton == 777)
            {
                ThatsRight(2);  saveText(); return;
            }
            // 77 and 66 are handled the same way. The first such press on this fragment settles
            // the answer: +1 coin and a solve when isRightAnswer is true, otherwise -1 coin with
            // the question left unsolved. setQuantityAnswerStop(true) stops later presses on the
            // same fragment from settling again.
            if (idButton == 77)
            {
                if(!FourFragment.isQuantityAnswerStop())
                {
                    if (FourFragment.isRightAnswer()) { FourFragment.setQuantityAnswerStop(true); ThatsRight(1); saveText(); return;}
                    else                             { FourFragment.setQuantityAnswerStop(true); ThatsRight(-1); saveText(); return;}
                }
            }
            if (idButton == 66)
            {
                if (!FourFragment.isQuantityAnswerStop())
                {
                    if (FourFragment.isRightAnswer()) { FourFragment.setQuantityAnswerStop(true); ThatsRight(1); saveText(); return;}
                    else                        { FourFragment.setQuantityAnswerStop(true); ThatsRight(-1); saveText(); return;}
                }
            }

            // 666 tells the player there are not enough coins and opens the coins dialog.
            if (idButton == 666)
            {
                MyToast.makeText(this,
                        "У Вас недостаточно виртуальных\n\nмонеток!", Toast.LENGTH_LONG).show();
                ShowGetCoins();
            }
            // 9 goes forward and 10 goes back, each clamped. At 250, ++ gives 251 and is set back
            // to 250, so the same question is redrawn; at 1, -- gives 0 and is set back to 1.
            if (idButton == 9)
            {
                if (++progress   > 250) progress = 250;
                saveText();
                ShowQuestionsAndAnswer();
            }
            if (idButton == 10)
            {
                if (--progress   < 1)   progress = 1;
                saveText();
                ShowQuestionsAndAnswer();
            }
            // 11 buys the answer of an unsolved question for 8 coins; getCoins() > 7 means at
            // least 8. With 10 coins the balance drops to 2 and the flag becomes '1'. With 7
            // coins, the toast and the coins dialog appear instead. Pressing 11 on a solved
            // question does nothing.
            if (idButton == 11)
            {
                if (MixString.GetMyChar (progress-1, AnswerStr) != '1')
                {
                    int nCost =  8;
                    if (getCoins() > (nCost-1))
                    {
                        if (!FourFragment.isPressWord()) {
                            setCoins(getCoins() - nCost);
                        } else {
                            setCoins(getCoins() - nCost);
                        }
                        // The fragment keeps its own coin count, so it is refreshed after every
                        // change to Coins.
                        FourFragment.setCoins(getCoins());
                        // The solved flag is saved at once in its own key, separately from
                        // saveText below.
                        AnswerStr = MixString.changeCharInPosition(progress-1,'1',AnswerStr);
                        SaveAnswerStr();
                        ShowAnswer();
                        textAnswer.setText(String.format("%S", RemoveNumber(Answer[progress - 1])));
                    }
                    else
                        {
                            MyToast.makeText(this,
                                    "У Вас недостаточно виртуальных\n\nмонеток!", Toast.LENGTH_LONG).show();
                            ShowGetCoins();
                        }
                ShowStarAndCoin();
                saveText();
                }
            }
            // 5111 works like 777 (+2 coins and a solve). 8111 solves through ThatsRight(0), which
            // marks the flag but adds no coins and does not raise the solved count.
            if (idButton == 5111) { ThatsRight(2);  saveText(); return;}
            if (idButton == 8111) { ThatsRight(0);  saveText(); return;}

            // 9111 takes one coin whatever the question's state. setCoins keeps the balance from
            // going below zero, so at 0 it stays 0.
            if (idButton == 9111)
            {
                setCoins(getCoins() - 1);  // Установим переменную
                FourFragment.setCoins(getCoins());
                ShowStarAndCoin(); saveText(); return;
            } // Отнимаем 1 в фрагменте
        }
        // =============== Открыть окно Get_Coins =============================
        void ShowGetCoins()                                        // Открыть окно Get_Coins
        {
            // The dialog cannot be dismissed with back. COINS shows the balance, and VIEWADS tells
            // it whether a rewarded ad is ready. A request to watch comes back through
            // onCompleteCoinsShow.
            dlgCoins = new GetCoins();
            dlgCoins.setCancelable(false);                         // Запрет нажатия телефона в окне диалога назад
            Bundle bundlez = new Bundle(); bundlez.putInt("COINS", getCoins());
            if (isLightRewardedYandex()) {
                bundlez.putBoolean("VIEWADS", true);
            } else {
                bundlez.putBoolean("VIEWADS", false); // Не загружается видио реклама
            }                                                // Включить кнопку просмотр рекламы
            dlgCoins.setArguments(bundlez);                        // Добавляем аргументы в диалоговое окно
            dlgCoins.show    (getSupportFragmentManager(), "dlgCoins"); // Открываем диалоговое окно
        }
        // =============== Рисовать вопросы =======================================
        void ShowQuestionsAndAnswer() // Рисовать вопросы
        {

            // Redraws after progress changes: first the answer block, then the progress bar, the
            // question and answer texts, and finally a new fragment. The answer text is set even
            // for an unsolved question because ShowAnswer has already hidden that view.
            ShowAnswer();
            progressTextView.setValue(progress);
            textQuestion.setText(String.format("%S",RemoveNumber(Questions[progress-1]))); // Вывести Вопрос
            textAnswer.setText(String.format("%S",RemoveNumber(Answer[progress-1])));      // Вывести Ответ

            ShowQuestionsFragment();

        }
        /**
         * Shows or hides the answer block from the current question's flag in AnswerStr. The
         * solved case also animates bBreak and scrolls to the bottom.
         */
        void ShowAnswer()
        {
            if (MixString.GetMyChar (progress-1, AnswerStr) == '1')
            {
                bBreak.setEnabled(true);
                bBreak.setVisibility(View.VISIBLE);
                textAnswer.setEnabled(true);
                textAnswer.setVisibility(View.VISIBLE);
                Level_Ok.setVisibility(View.VISIBLE);

                new AnimObject.AnimObjectQ(MiniQuestActivity.this, bBreak);

                // The scroll is posted so it runs on a later pass of the UI thread, after the
                // newly visible views are laid out. Called directly, it could stop short of the
                // new bottom.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                };
                scrollview.post(task);
            }
            else
            {
                bBreak.setEnabled(false);
                bBreak.setVisibility(View.GONE);
                textAnswer.setEnabled(false);
                textAnswer.setVisibility(View.GONE);
                Level_Ok.setVisibility(View.INVISIBLE);
            }
        }
        // =============== Создание и прорисовка фрагмента с вопросом =======================================
        void ShowQuestionsFragment()                                                        // Создание и прорисовка фрагмента с вопросом
        {
            // A new instance with fresh arguments each time. replace drops the fragment shown
            // before, and addToBackStack records one entry per navigation.
            FourFragment = new FourFragment();
            Bundle bundle3 = new Bundle(); bundle3.putInt("TypeContainer", 8);         // 8 = требуемый тип контейнера
            bundle3.putString("STR9",                String.format("%S",RemoveNumber(GuessTheWords[progress-1])));
            bundle3.putChar("ANSWERCHAR",                  MixString.GetMyChar (progress-1, AnswerStr));
            bundle3.putInt("COINS", getCoins());                                       // Количество монеток
            FourFragment.setArguments(bundle3);                                        // Добавляем аргументы во фрагмент
            fTrans = getSupportFragmentManager().beginTransaction();                   // Создаем новую транзакцию fTrans
            fTrans.replace(R.id.idNavigation, FourFragment);                                  // Добавляем все в контейнер
            fTrans.addToBackStack(null);                                               // Для возврата
            fTrans.commit();                                                           // Вывести фрэгмент
        } // Конец

    // =============== Добавление к Общему счету правельных ответов ========================
    void ThatsRight(int coins)
       {
        // Acts only while the question is unsolved, so the same question never pays twice. A
        // positive value solves it and raises Quantity; 0 solves it without a star; a negative
        // value only changes coins. For example, with a balance of 3, ThatsRight(-1) leaves 2 and
        // the flag stays '0'.
        if (MixString.GetMyChar (progress-1, AnswerStr) == '0')
        {
            setCoins(getCoins() + coins);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin(); // Показать

            if (coins == 0)
            {
                AnswerStr = MixString.changeCharInPosition(progress-1,'1',AnswerStr);
                SaveAnswerStr();
                ShowAnswer();
                textAnswer.setText(String.format("%S", RemoveNumber(Answer[progress - 1])));
            }
            // ShowStarAndCoin runs again in this branch because the call above came before
            // Quantity was raised.
            if (coins >= 1)
            {
                AnswerStr = MixString.changeCharInPosition(progress-1,'1',AnswerStr);
                SaveAnswerStr();
                setQuantity(getQuantity() + 1);
                ShowAnswer();

                textAnswer.setText(String.format("%S", RemoveNumber(Answer[progress - 1])));
                ShowStarAndCoin();
            }
        }
    }
    // ================ Методы которые определяют нужно ли вызвать окно. При вызове окна возвращает переменные
    @Override
    public void onCompleteOzen(int value)
       {
        // A value below 4, or a flag that is already set, only shows thanks. A first value of 4 or
        // more sets the stop flag, adds 5 coins and saves. The flag also stops the dialog from
        // opening again in onButtonSelected.
        if (value < 4 || (GlobalPref.isStopOzen_MINI()))
            {
                MyToast.makeText(this,
                "Спасибо за Ваш отзыв !\n\n "+
                "Мы старались для Вас!", Toast.LENGTH_LONG).show();
            }
        else { GlobalPref.setStopOzen_MINI(true);
                MyToast.makeText(this,
               "Спасибо за Ваш отзыв ! \n\nВы получили 5 виртуальных \n\nмонеток", Toast.LENGTH_LONG).show();
               setCoins(getCoins() + 5);
               FourFragment.setCoins(getCoins());
               ShowStarAndCoin();
               saveText();
        }
       }
    // =============== ПОКАЗАТЬ ЗВЕЗДЫ =====================================================
    void ShowStarAndCoin()
        {
                // The views are looked up again instead of using the fields. Each call restarts
                // the one-shot coin animation, even when only the coin count changed.
                TextView tvStar = this.findViewById(R.id.tvStar); // Привязываем ядро tvStar
                TextView tvCoin = this.findViewById(R.id.tvCoin); // Привязываем ядро tvCoin
                if (tvStar != null) { tvStar.setText(String.valueOf(getQuantity())); animationCoin.stop(); animationCoin.start();}
                if (tvCoin != null) { tvCoin.setText(String.valueOf(getCoins())); }
        }
    // =============== СОХРАНЕНИЕ ДАННЫХ ===================================================
    void saveText()
    {
        // commit writes synchronously, so the values are stored before finish is called in the
        // back and exit paths. The review stop flag is stored in the same file.
        sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref.edit();
        ed1.putInt(SAVED_POSITION_MINI     ,  progress);
        ed1.putInt(SAVED_QUANTITY_MINI     ,  getQuantity());
        ed1.putInt(SAVED_COINS             ,  getCoins());
        ed1.putBoolean(GlobalPref.STOP_OZEN_MINI, GlobalPref.isStopOzen_MINI());
        ed1.commit();
    }
    // =============== СОХРАНЕНИЕ ДАННЫХ ===================================================
    void SaveAnswerStr() {
        // AnswerStr has its own key and is written on start and whenever a solved flag changes.
        sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor ed2 = sPref.edit();
        ed2.putString(SAVED_ANSWERSTR, AnswerStr);
        ed2.commit();
    }
    // =============== ОТКРЫТЬ ОКНО ВЫХОДА =================================================
    private void openQuitDialog()
    {
        // Not cancelable, so the dialog closes only through its own buttons. The answer arrives in
        // onCompleteExit.
        dlg_Yes_No = new MyDialog_Yes_No();
        dlg_Yes_No.setCancelable(false);                  // Запрет нажатия телефона в окне диалога назад
        Bundle bundlez = new Bundle();
        bundlez.putString("TextDialog","Вы хотите перейти на главную страницу приложения ?");
        dlg_Yes_No.setArguments(bundlez);                 // Добавляем аргументы в диалоговое окно
        dlg_Yes_No.show(getSupportFragmentManager(), "dlg_Yes_No"); // Открываем диалоговое окно YES_NON !!!
    }
    // =============== ПРИНЯТЬ ОТВЕТ из окна диалога ВЫХОД =============================
    @Override
    public void onCompleteExit(int nExit)
    {
        // Saves progress and closes the screen with result code 999, the same as a back press
        // below Android 13.
        saveText();
        Intent intent99 = new Intent();
        setResult(999, intent99);
        finish();
    }
    // =============== ЗАГРУЗКА ДАННЫХ =====================================================
    void LoadAnswerStr() {
        sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        // The empty default makes onCreate fill a fresh string of 250 '0' characters.
        AnswerStr = sPref.getString(SAVED_ANSWERSTR, "");
    }

    void LoadCoinsProgressQuantity()
        {                                                       // ЗАГРУЗИТЬ Выиграш монеток, позицию вопроса, кол-во правель ответов
        // Defaults are 0 coins, question 1 and 0 solved. Coins pass through the setCoins clamp;
        // the stored progress is used as it is.
        sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        setCoins(sPref.getInt(SAVED_COINS, 0));                 // Выиграш монеток
        progress = sPref.getInt(SAVED_POSITION_MINI, 1);        // Позиция вопроса
        setQuantity(sPref.getInt(SAVED_QUANTITY_MINI, 0));      // Кол-во правильный ответов
        }                                                       // ЗАГРУЗИТЬ Выиграш монеток, позицию вопроса, кол-во правель ответов
    // =============  ПРИНЯТЬ ОТВЕТ ИЗ ДИАЛОГОВЫХ ОКОН ============================
    @Override
    public void onCompleteCoins(int value) { }
    @Override
    public void onCompleteCoinsShow(boolean value)
        {
        // The ready flag is cleared before showing, so the coins dialog does not offer the video
        // again until a new ad has loaded. If no ad is loaded, showAdRewarded does nothing.
        if (value == true){
                            setLightRewardedYandex(false);
                            showAdRewarded(); // Yandex ВИДЮЧОК !!!
                           }
            }
    // =============  ОКОНЧАНИЕ ПРИНЯТИЯ ОТВЕТА ИЗ ДИАЛОГОВЫХ ОКОН ===========
    // YANDEX
    void AddCoinsAndShowCoins(int coins)
        {
            // Sets the balance to the given value rather than adding it, then refreshes the
            // fragment and the counters and saves.
            setCoins(coins);
            FourFragment.setCoins(getCoins()); ShowStarAndCoin(); saveText();
        }
    private void loadRewardedAd()
        {
            // The loader is null after onDestroy, so no request is made then.
            if (mRewardedAdLoader != null)                                          // функция загрузки рекламы
                {
                  final AdRequestConfiguration adRequestConfiguration =
                  new AdRequestConfiguration.Builder(getString(R.string.yandex_rewarded)).build();
                    mRewardedAdLoader.loadAd(adRequestConfiguration);
                }
        }
    private void showAdRewarded()
        {
            if (mRewardedAd != null)                                                // Функция просмотра видеорекламы
            {
                // The listener is attached just before show. Failure or dismissal releases the ad
                // and requests the next one, and onRewarded credits coins through TakeCoins.
                mRewardedAd.setAdEventListener(new RewardedAdEventListener()
                {
                    @Override
                    public void onAdShown()
                    {
                            // Called when an ad is shown.
                    }
                    @Override
                    public void onAdFailedToShow(@NonNull final AdError adError)
                    {
                            // Called when an ad failed to show: dropped and reloaded, as on dismissal.
                            destroyRewardedAd();
                            loadRewardedAd();
                    }
                    @Override
                    public void onAdDismissed()
                    {
                        // Called when an ad is dismissed.
                        // Clean resources after Ad dismissed
                        if (mRewardedAd != null)
                        {
                            mRewardedAd.setAdEventListener(null);
                            mRewardedAd = null;
                        }
                        // Now you can preload the next ad.
                        setLightRewardedYandex(false);
                        // The flag stays false until the new load succeeds and sets it again.
                        loadRewardedAd();
                    }
                    @Override
                    public void onAdClicked()
                    {
                        // Called when a click is recorded for an ad.
                    }
                    @Override
                    public void onAdImpression(@Nullable final ImpressionData impressionData)
                    {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onRewarded(@NonNull final Reward reward)
                    {
                        // Called when the user can be awarded a reward.
                        TakeCoins(reward.getAmount());
                    }
                });
                mRewardedAd.show(this);
            }
        }
    /**
     * Credits 5 coins, redraws the counters, saves, then updates the fragment's count. The toast
     * shows 5 with the VirtCoins plural form chosen for amount + 3.
     */
    void TakeCoins(int amount) // ПРИНЯТЬ монетки от YANDEX
    {                          // Сообщение выигрыша
       setCoins(getCoins() + 5);
       ShowStarAndCoin(); saveText();
       FourFragment.setCoins(getCoins());
       MyToast.makeText(this,
        "Вы получили \n\n"+
        String.valueOf(5) + " " + getResources().getQuantityString(R.plurals.VirtCoins, amount + 3), Toast.LENGTH_LONG).show();
    }
        // ПРИНЯТЬ КОНЕЦ
    @NonNull private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize)
        { // Методы создания баннерной рекламы
        // Uses the banner view from the layout, sizes it for the measured width, sets its unit id
        // from resources and starts loading. The result is stored in mBannerAd by the layout
        // listener in onCreate.
        BannerAdView bannerAdView = mBinding.bannerYandex;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getString(R.string.yandex_banner));
        // Обработчик событий баннерной рекламы
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener()
            {
            @Override
            public void onAdLoaded()
                {
                // Yandex Вызывается при успешной загрузке данных объявления.
                // Уничтожаем баннер, если активность уже уничтожена.
                if (isDestroyed()) {
                                     // mBannerAd is set only after loadBannerAd returns, so a load
                                     // finishing after destruction checks it for null before
                                     // destroying it.
                                     if (mBannerAd != null) {
                                                             mBannerAd.destroy();
                                                           }
                                  }
                }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError)
                {
                // Yandex Вызывается, когда при загрузке данных объявления не удалось загрузить объявление.
                }
            @Override
            public void onAdClicked() { }
            @Override
            public void onLeftApplication() { }
            @Override
            public void onReturnedToApplication() { }
            @Override
            public void onImpression(@Nullable ImpressionData impressionData) { }
                });
        // Загрузка рекламы в баннер
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }
    /**
     * Converts the coordinator width from pixels to dp for a sticky banner. For example, 1080 px
     * at density 2.75 gives 392.7, rounded to 393. If the layout has no width yet, the full screen
     * width is used.
     */
    @NonNull private BannerAdSize getAdSize() {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            final CoordinatorLayout coordinatorLayout = mBinding.coordinatorLayout;
            // Determine the screen width (less decorations) to use for the ad width.
            int widthPixels = coordinatorLayout.getWidth();
            // If the ad hasn't been laid out, default to the full screen width
            if (widthPixels == 0) {
                                    widthPixels = displayMetrics.widthPixels;
                                  }
            // Get adaptive ad size and return for setting on the ad view.
            int adWidth = Math.round(widthPixels / displayMetrics.density);
            return BannerAdSize.stickySize(this, adWidth);
    }
    /**
     * The loader is null after onDestroy, which stops a request from a late dismissal callback.
     */
    private void loadInterstitialAd() { // Методы создания рекламы
            if (mInterstitialAdLoader != null)
                {
                   final AdRequestConfiguration adRequestConfiguration  =
                   new AdRequestConfiguration.Builder(getString(R.string.yandex_interstitial)).build();
                    mInterstitialAdLoader.loadAd(adRequestConfiguration);
                }
    }
    /**
     * The listener is attached just before show. Dismissal drops the reference and requests the
     * next ad. A failure to show leaves mInterstitialAd set, so the next interval tries the same
     * ad again.
     */
    private void showVideo() {
            if (mInterstitialAd != null) {
                                          mInterstitialAd.setAdEventListener(new InterstitialAdEventListener()
                                          {
                                            @Override
                                            public void onAdShown()
                                            {
                                                // Called when an ad is shown.
                                            }
                                            @Override
                                            public void onAdFailedToShow(@NonNull final AdError adError)
                                            {
                                                // Called when an ad failed to show.
                                            }
                                            @Override
                                            public void onAdDismissed()
                                            {
                                                // Called when ad is dismissed.Clean resources after Ad dismissed
                                                if (mInterstitialAd != null)
                                                {
                                                    mInterstitialAd.setAdEventListener(null);
                                                     mInterstitialAd = null;
                                                }
                                                // Now you can preload the next ad.
                                                loadInterstitialAd();
                                            }
                                            @Override
                                            public void onAdClicked()
                                            {
                                                // Called when a click is recorded for an ad.
                                            }

                                            @Override
                                            public void onAdImpression(@Nullable final ImpressionData impressionData)
                                            {
                                                // Called when an impression is recorded for an ad.
                                            }
                                          });
                                          mInterstitialAd.show(this);
                                        }
    }

    private int getQuantity() {
        return Quantity;
    }

    private void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getCoins() {
        return Coins;
    }

    public boolean isLightRewardedYandex() {
        return LightRewardedYandex;
    }

    /**
     * Stores the value and then clamps it to zero, so setCoins(-3) leaves a balance of 0.
     */
    public void setCoins(int coins) {
        this.Coins = coins;
        if (coins <= 0) Coins = 0;
    }

    /**
     * Written by the rewarded load listener and by the show path, and read when the coins dialog
     * is built.
     */
    public void setLightRewardedYandex(boolean lightRewardedYandex) {
        LightRewardedYandex = lightRewardedYandex;
    }
}
