/*
 * Runs a 300-question word quiz screen. For the current question it fills four word buttons from
 * string arrays, hides three more behind "? ? ?" until the player pays a coin, and hosts a
 * FourFragmentNew that gets the answer and the coin count. The fragment reports events through
 * numeric codes to onButtonSelected. Checking, buying the answer and skipping all end in
 * ThatsRight or GotoGoto, which award coins and stars, advance progress and show MyDialog_Goto;
 * that dialog's callback then redraws the screen for the new question. Coins, stars (Quantity) and
 * progress are read from SharedPreferences once in onCreate and written back by saveText after
 * changes. Interstitial, banner and rewarded ads load alongside, and the rewarded ad is offered
 * through the GetCoins dialog when coins run short.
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

import valrovex.eugene.photoinwords.databinding.ActivityWordschoiceBinding;

public class WordsChoiceActivity extends AppCompatActivity implements GetCoins.OnCompleteListenerCoins, MyDialog.OnCompleteListenerOzen, FourFragmentNew.OnCompleteListener, MyDialog_Yes_No.OnCompleteListenerExit, MyDialog_Goto.OnCompleteListenerGoto, View.OnClickListener {
    /**
     * Set once the player has paid a coin to reveal the fifth, sixth or seventh word of the
     * current question, so the same word is not charged twice; ShowQuestionsAndAnswer resets all
     * three for each new question.
     */
    boolean PresspiciV5 = false;
    boolean PresspiciV6 = false;
    boolean PresspiciV7 = false;
    TextView tvStar;
    TextView tvCoin;
    ImageView iViewCoin;
    AnimationDrawable animationCoin;
    ImageView piciV1;
    ImageView piciV2;
    ImageView piciV3;
    ImageView piciV4;
    Button B1word;
    Button B2word;
    Button B3word;
    Button B4word;
    Button B5word;
    Button B6word;
    Button B7word;
    Button bBreak;
    TextView textQuestion;
    TextView textAnswer;
    private ProgressTextView progressTextView;
    /**
     * 1-based number of the current question, kept within 1..300; every array lookup uses progress
     * - 1.
     */
    private int progress = 1;
    private int Coins = 0;
    private int Quantity = 0;
    /**
     * Question number for which GotoGoto last showed an interstitial, so the same number does not
     * trigger a second one.
     */
    private int oldprogress = 1;
    /**
     * Progress as it was right after the latest increment, before clamping, so it can become 301
     * after the last question.
     */
    private int tmpProgress = 1;
    /**
     * Question number at which the rating dialog was last opened, so it is not reopened for that
     * same question.
     */
    private int StopOzenInProgress = 1;
    SharedPreferences sPref;
    private String[] GuessTheWords;
    private String[] Words1, Words2, Words3, Words4, Words5, Words6, Words7;
    DialogFragment dlgGoto;
    DialogFragment dlgCoins;
    DialogFragment dlgOzen;
    DialogFragment dlg_Yes_No;
    FourFragmentNew FourFragment;
    FragmentTransaction fTrans;
    private final String APP_PREFERENCES = "mysettingsphotosinword";
    private final String SAVED_COINS = "SAVED_COINS";
    private final String SAVED_POSITION_WORDSCHOICE = "SAVED_POSITION_WORDSCHOICE";
    private final String SAVED_QUANTITY_WORDSCHOICE = "SAVED_QUANTITY_WORDSCHOICE";
    /**
     * Per-question "already scored" flag, indexed by progress - 1, sized to the 300 questions;
     * once true, ThatsRight grants nothing more for that question. It is not saved, so it starts
     * all false each time the activity is created.
     */
    private boolean[] ViewAnswer = new boolean[300];
    private ScrollView scrollview;
    /**
     * True while a rewarded ad is loaded and not yet offered; ShowGetCoins passes it to the dialog
     * as VIEWADS.
     */
    private boolean LightRewardedYandex = false;
    private BannerAdView mBannerAd = null;
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;
    private RewardedAd mRewardedAd = null;
    private RewardedAdLoader mRewardedAdLoader = null;
    private ActivityWordschoiceBinding mBinding;

    public WordsChoiceActivity() {
        super(R.layout.activity_wordschoice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view; its coordinatorLayout and bannerYandex are
        // used later for banner sizing and loading.
        mBinding = ActivityWordschoiceBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        /*Загрузка поля*/
        GuessTheWords = getResources().getStringArray(R.array.Answer);
        // Each entry begins with a numbered prefix that RemoveNumber strips before display; all
        // arrays are indexed by the same question number.
        Words1 = getResources().getStringArray(R.array.Words1);
        Words2 = getResources().getStringArray(R.array.Words2);
        Words3 = getResources().getStringArray(R.array.Words3);
        Words4 = getResources().getStringArray(R.array.Words4);
        Words5 = getResources().getStringArray(R.array.Words5);
        Words6 = getResources().getStringArray(R.array.Words6);
        Words7 = getResources().getStringArray(R.array.Words7);
        // Must run before any array lookup below, because it sets progress, which picks the
        // entries shown.
        LoadCoinsProgressQuantity();
        /*Реклама*/
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        // A failed load leaves mInterstitialAd null, and showVideo then does nothing.
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                mInterstitialAd = loadedInterstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }
        });
        loadInterstitialAd();

        // The banner size depends on the layout width, so loading waits for the first layout pass;
        // the listener removes itself so the banner is requested only once.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBannerAd = loadBannerAd(getAdSize());
                    }
                }
        );

        mRewardedAdLoader = new RewardedAdLoader(this);
        // A successful load raises the flag that lets the coins dialog offer a rewarded ad; a
        // failure lowers it.
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                setLightRewardedYandex(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                setLightRewardedYandex(false);
            }
        });
        loadRewardedAd();
        /*Звезда и Монета*/
        tvStar = findViewById(R.id.tvStar);
        tvStar.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        tvCoin = findViewById(R.id.tvCoin);
        tvCoin.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));
        /*Анимация монеты*/
        iViewCoin = findViewById(R.id.iViewCoin);
        iViewCoin.setBackgroundResource(R.drawable.coinanimation);
        animationCoin = (AnimationDrawable) iViewCoin.getBackground();
        // One-shot playback means the coin spins once; ShowStarAndCoin calls stop then start to
        // replay it.
        animationCoin.setOneShot(true);
        /*Инициализируем картинки и текстовые поля*/
        //Кнопки
        B1word = findViewById(R.id.B1word);
        B1word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        // "%S" upper-cases the word. Example: "12. apple" → indexOf(".") is 2, so the substring
        // starts at 4 → "apple" → "APPLE".
        B1word.setText(String.format("%S", RemoveNumber(Words1[progress - 1])));
        B2word = findViewById(R.id.B2word);
        B2word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        B2word.setText(String.format("%S", RemoveNumber(Words2[progress - 1])));
        B3word = findViewById(R.id.B3word);
        B3word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        B3word.setText(String.format("%S", RemoveNumber(Words3[progress - 1])));
        B4word = findViewById(R.id.B4word);
        B4word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        B4word.setText(String.format("%S", RemoveNumber(Words4[progress - 1])));
        B5word = findViewById(R.id.B5word);
        B5word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        // Only the fifth to seventh buttons get a click listener, because only they can be paid to
        // reveal.
        B5word.setOnClickListener(this);
        // The fifth word is free for questions 1–15. From question 16 it is hidden and costs a
        // coin in onClick.
        if (progress <= 15) {
            B5word.setText(String.format("%S", RemoveNumber(Words5[progress - 1])));
        } else {
            B5word.setText(String.format("%S", "? ? ?"));
        }
        B6word = findViewById(R.id.B6word);
        B6word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        B6word.setText(String.format("%S", "? ? ?"));
        B6word.setOnClickListener(this);
        B7word = findViewById(R.id.B7word);
        B7word.setTypeface(Typefaces.get(this, "fonts/uriy.otf"));
        B7word.setText(String.format("%S", "? ? ?"));
        B7word.setOnClickListener(this);
        //ПолеВопросас
        textQuestion = findViewById(R.id.textQuestion);
        /*Содаём прогресс*/
        progressTextView = findViewById(R.id.pBar1);
        // The maximum matches the 300 question slots in ViewAnswer.
        progressTextView.setMaxValue(300);
        progressTextView.setValue(progress);
        /*Загружаем фрагмент и даём ему Нужные нам данные*/
        FourFragment = new FourFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("TypeContainer", 8);
        bundle.putString("STR9", String.format("%S", RemoveNumber(GuessTheWords[progress - 1])));
        bundle.putInt("COINS", getCoins());
        FourFragment.setArguments(bundle);
        fTrans = getSupportFragmentManager().beginTransaction();
        fTrans.replace(R.id.idNavigation, FourFragment); // also drops one restored after a rotation
        fTrans.addToBackStack(null);
        fTrans.commit();
        /*Инициализируем буфер и текстовые поле*/
        bBreak = findViewById(R.id.bBreak);
        /*Буфер*/
        textAnswer = findViewById(R.id.textAnswer);
        textAnswer.setTypeface(Typefaces.get(this, "fonts/cg_bolt.ttf"));

        // The answer panel starts hidden; ShowAnswer toggles it for questions whose answer was
        // bought or scored.
        bBreak.setEnabled(false);
        bBreak.setVisibility(View.GONE);
        textAnswer.setEnabled(false);
        textAnswer.setVisibility(View.GONE);
        scrollview = findViewById(R.id.SV1);
        /*Инициализируем Звезду и монеты*/
        ShowStarAndCoin();
        /*Кнопка Обратно*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    openQuitDialog();
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Below API 33 back saves immediately and returns result code 777 without a dialog, the
        // same code onCompleteExit uses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            saveText();
            setResult(777, new Intent());
            this.finish();
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each loader's listener is detached before the reference is dropped, and the held ads and
        // banner are released.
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
        if (mBannerAd != null) mBannerAd.destroy();
    }

    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }
    private void destroyRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

    /**
     * Skips the dot and the one character after it (a space in the example above). A string with
     * no dot gives indexOf -1, so only its first character is dropped.
     */
    String RemoveNumber(String str) {
        return str.substring(str.indexOf(".") + 2, str.length());
    }

    //Обработчик нажатий на переключатели
    @Override
    public void onButtonSelected(int value) {
        //Открыть ответ за 7 монет
        if (value == 11) {
            // Buying the answer needs at least 7 coins. It marks the question scored and advances
            // through GotoGoto directly, so no coins or star are granted for it.
            if (getCoins() > 6) {
                ViewAnswer[progress - 1] = true;
                if (FourFragment.isPressWord() == false) {
                    setCoins(getCoins() - 7);
                } else {
                    setCoins(getCoins() - 7);
                }
                FourFragment.setCoins(getCoins());
                ShowAllImage();
                GotoGoto();
            } else {
                ShowGetCoins();
            }
            ShowStarAndCoin();
            saveText();
        }
        //Кнопка проверки
        if (value == 66 || value == 77) {
            if (FourFragment.isQuantityAnswerStop() == false) {
                if (FourFragment.isRightAnswer()) {
                    FourFragment.setQuantityAnswerStop(true);
                    ThatsRight(1);
                    saveText();
                } else {
                    FourFragment.setQuantityAnswerStop(true);
                    ThatsRight(-1);
                    saveText();
                }
            }
        }
        //Показать диалог получения монет
        if (value == 666) {
            ShowGetCoins();
        }
        // Codes 777 and 5111 both award 2 coins and a star for an unscored question.
        if (value == 777) {
            ThatsRight(2);
            saveText();
        }
        if (value == 5111) {
            ThatsRight(2);
            saveText();
        }

        //Уменьшить число монет на 1
        if (value == 9111) {
            setCoins(getCoins() - 1);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin();
            saveText();
        }

        //Перейти к следующему вопросу
        if (value == 8111) {
            ThatsRight(1);
            saveText();
        }
    }

    /**
     * Shows the "go to next" dialog for the question just finished, may show an interstitial or
     * the rating dialog, then advances progress; the dialog's completion callback draws the new
     * question.
     */
    void GotoGoto() {
        dlgGoto = new MyDialog_Goto();
        dlgGoto.setCancelable(false);
        Bundle bundle = new Bundle();
        // tmpProgress still holds the value set by the previous advance or loaded at start, so it
        // is 300 while the last question is being finished.
        if (tmpProgress == 300)
            bundle.putBoolean("visibleContinue", true);
        else bundle.putBoolean("visibleContinue", false);
        dlgGoto.setArguments(bundle);
        dlgGoto.show(getSupportFragmentManager(), "dlgGoto");

        // From question 50 an interstitial comes when the next number is a multiple of 6, below 50
        // when it is a multiple of 7. Example: progress 53 → 54 % 6 == 0 → shown, oldprogress =
        // 54; progress 6 → 7 % 7 == 0 → shown.
        if (progress >= 50) {
            if ((progress + 1) % 6 == 0 && oldprogress != progress + 1) {
                showVideo();
                oldprogress = progress + 1;
            }
        } else {
            if ((progress + 1) % 7 == 0 && oldprogress != progress + 1) {
                showVideo();
                oldprogress = progress + 1;
            }
        }
        // The rating dialog appears only on finishing question 16, 77 or 101, and only until a
        // rating has stopped it through onCompleteOzen.
        if ((progress == 16 || progress == 77 ||
                progress == 101) && (GlobalPref.isStopOzen_WORDSCHOICE() == false)) {
            if (StopOzenInProgress != progress) {
                StopOzenInProgress = progress;
                dlgOzen = new MyDialog();
                dlgOzen.show(getSupportFragmentManager(), "dlgOzen");
            }
        }
        // The dialog is already showing by the time progress is incremented. The clamp keeps array
        // indexes valid: finishing question 300 leaves progress at 300 while tmpProgress becomes
        // 301.
        progress += 1;
        tmpProgress = progress;
        if (progress > 300) {
            progress = 300;
        }
        saveText();
    }

    /**
     * Redraws the buttons and progress bar for the current question, clears the paid-reveal flags
     * and replaces the fragment so it starts fresh.
     */
    void ShowQuestionsAndAnswer() {
        progressTextView.setValue(progress);
        B1word.setText(String.format("%S", RemoveNumber(Words1[progress - 1])));
        B2word.setText(String.format("%S", RemoveNumber(Words2[progress - 1])));
        B3word.setText(String.format("%S", RemoveNumber(Words3[progress - 1])));
        B4word.setText(String.format("%S", RemoveNumber(Words4[progress - 1])));
        if (progress <= 15) {
            B5word.setText(String.format("%S", RemoveNumber(Words5[progress - 1])));
        } else {
            B5word.setText(String.format("%S", "? ? ?"));
        }
        B6word.setText(String.format("%S", "? ? ?"));
        B7word.setText(String.format("%S", "? ? ?"));
        PresspiciV5 = false;
        PresspiciV6 = false;
        PresspiciV7 = false;
        ShowQuestionsFragment();
    }

    /**
     * Shows the answer panel only for a question already scored. The scroll is posted so it runs
     * after the newly visible views are laid out and reaches the new bottom.
     */
    void ShowAnswer() {
        if (ViewAnswer[progress - 1] == true) {
            bBreak.setEnabled(true);
            bBreak.setVisibility(View.VISIBLE);
            textAnswer.setEnabled(true);
            textAnswer.setVisibility(View.VISIBLE);
            new AnimObject.AnimObjectQ(WordsChoiceActivity.this, bBreak);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            };
            scrollview.post(runnable);
        } else {
            bBreak.setEnabled(false);
            bBreak.setVisibility(View.GONE);
            textAnswer.setEnabled(false);
            textAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Each question gets a new fragment, so its answer-check state starts fresh; every replace is
     * added to the back stack.
     */
    void ShowQuestionsFragment() {
        FourFragment = new FourFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt("TypeContainer", 8);
        bundle.putString("STR9", String.format("%S", RemoveNumber(GuessTheWords[progress - 1])));
        bundle.putInt("COINS", getCoins());
        FourFragment.setArguments(bundle);
        fTrans = getSupportFragmentManager().beginTransaction();
        fTrans.replace(R.id.idNavigation, FourFragment);
        fTrans.addToBackStack(null);
        fTrans.commit();
    }

    //Обьявление о том, что Верно и добавление монет
    void ThatsRight(int coins) {
        if (ViewAnswer[progress - 1] == false) {
            setCoins(getCoins() + coins);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin();
            if (coins == 1) {
                ViewAnswer[progress - 1] = true;
            }
            if (coins >= 2) {
                ViewAnswer[progress - 1] = true;
                setQuantity(getQuantity() + 1);
                ShowStarAndCoin();
            }
        }
        // The game advances for any coins value and whether or not anything was granted.
        ShowAllImage();
        GotoGoto();
    }

    /**
     * Reveals the fifth to seventh words of the current question before progress moves on.
     */
    void ShowAllImage() {
        B5word.setText(String.format("%S", RemoveNumber(Words5[progress - 1])));
        B6word.setText(String.format("%S", RemoveNumber(Words6[progress - 1])));
        B7word.setText(String.format("%S", RemoveNumber(Words7[progress - 1])));
    }

    @Override
    public void onCompleteOzen(int value) {
        // A rating of 4 or more, the first time, gives 5 coins and sets the stop flag, so the
        // rating dialog is not shown again; any other rating only shows a thank-you toast.
        if (value >= 4 && (GlobalPref.isStopOzen_WORDSCHOICE() == false)) {
            GlobalPref.setStopOzen_WORDSCHOICE(true);
            MyToast.makeText(WordsChoiceActivity.this, "Спасибо за Ваш отзыв ! \n\n" + "Вы получили " + "5" + " виртуальных \n\n" + "монеток", Toast.LENGTH_LONG).show();
            setCoins(getCoins() + 5);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin();
            saveText();
        } else {
            MyToast.makeText(WordsChoiceActivity.this, "Спасибо за Ваш отзыв !\n\n" + " Мы старались для Вас!", Toast.LENGTH_LONG).show();
        }
    }

    //Перехожу к следующему вопросу
    @Override
    public void onCompleteAndGoto(int value) {
        ShowQuestionsAndAnswer();
    }

    //Обработчик кнопок
    @Override
    public void onClick(View v) {
        // A hidden word costs one coin and stays revealed for the rest of the question. The fifth
        // button charges only past question 15. With no coins the GetCoins dialog opens instead.
        switch (v.getId()) {
            case R.id.B5word:
                if (progress > 15 && (PresspiciV5 == false)) {
                    if (getCoins() > 0) {
                        DivOneCoins();
                        PresspiciV5 = true;
                        B5word.setText(String.format("%S", RemoveNumber(Words5[progress - 1])));
                    } else {
                        ShowGetCoins();
                    }
                }
                break;
            case R.id.B6word:
                if ((PresspiciV6 == false)) {
                    if (getCoins() > 0) {
                        DivOneCoins();
                        PresspiciV6 = true;
                        B6word.setText(String.format("%S", RemoveNumber(Words6[progress - 1])));
                    } else {
                        ShowGetCoins();
                    }
                }
                break;
            case R.id.B7word:
                if ((PresspiciV7 == false)) {
                    if (getCoins() > 0) {
                        DivOneCoins();
                        PresspiciV7 = true;
                        B7word.setText(String.format("%S", RemoveNumber(Words7[progress - 1])));
                    } else {
                        ShowGetCoins();
                    }
                }
                break;

        }

    }

    /**
     * Charges one coin and pushes the new total to the fragment, the header and storage.
     */
    void DivOneCoins() {
        setCoins(getCoins() - 1);
        FourFragment.setCoins(getCoins());
        ShowStarAndCoin();
        saveText();
    }

    @Override
    public void onCompleteCoins(int value) {
    }

    @Override
    public void onCompleteCoinsShow(boolean value) {
        if (value == true) {
            setLightRewardedYandex(false);
            showAdRewarded();
        }
    }

    /**
     * Lets the dialog know the current coin count and whether a rewarded ad is ready to offer.
     */
    void ShowGetCoins() {
        dlgCoins = new GetCoins();
        dlgCoins.setCancelable(false);
        Bundle bundle = new Bundle();
        //Передаём число монет
        bundle.putInt("COINS", getCoins());
        if (isLightRewardedYandex() == true) {
            bundle.putBoolean("VIEWADS", true);
        } else {
            bundle.putBoolean("VIEWADS", false);
        }
        dlgCoins.setArguments(bundle);
        dlgCoins.show(getSupportFragmentManager(), "dlgCoins");
    }

    /**
     * Replaces the coin total rather than adding to it; negatives become 0 in setCoins.
     */
    void AddCoinsAndShowCoins(int coins) {
        setCoins(coins);
        FourFragment.setCoins(getCoins());
        ShowStarAndCoin();
        saveText();
    }

    /**
     * Looks the views up again on each call. The coin animation replays only when the star view is
     * found.
     */
    void ShowStarAndCoin() {
        TextView tvStar = findViewById(R.id.tvStar);
        TextView tvMoney = findViewById(R.id.tvCoin);
        if (tvStar != null) {
            tvStar.setText(String.valueOf(getQuantity()));
            animationCoin.stop();
            animationCoin.start();

        }
        if (tvMoney != null) {
            tvMoney.setText(String.valueOf(getCoins()));
        }
    }

    /**
     * commit writes synchronously, so values are stored before a following finish(). The
     * rating-stop flag is stored under GlobalPref's key.
     */
    void saveText() {
        sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(SAVED_POSITION_WORDSCHOICE, progress);
        ed.putInt(SAVED_QUANTITY_WORDSCHOICE, getQuantity());
        ed.putInt(SAVED_COINS, getCoins());
        ed.putBoolean(GlobalPref.STOP_OZEN_WORDSCHOICE, GlobalPref.isStopOzen_WORDSCHOICE());
        ed.commit();
    }

    //Диалог с вопросом о переходе на главную страницу
    private void openQuitDialog() {
        dlg_Yes_No = new MyDialog_Yes_No();
        dlg_Yes_No.setCancelable(false);
        //Определяем что хотим передать нашему диалогу
        Bundle bundle1 = new Bundle();
        bundle1.putString("TextDialog", "Вы хотите перейти на главную страницу приложения ?");
        dlg_Yes_No.setArguments(bundle1);
        dlg_Yes_No.show(getSupportFragmentManager(), "dlg_Yes_No");
    }


    //Объявление о том, Что функция в диалоге выполнена
    @Override
    public void onCompleteExit(int value) {
        saveText();
        this.setResult(777, new Intent());
        this.finish();
    }

    /**
     * Defaults are 0 coins, question 1 and 0 stars. tmpProgress is synced so GotoGoto's
     * last-question test holds for a resumed game.
     */
    void LoadCoinsProgressQuantity() {
        sPref = this.getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        setCoins(sPref.getInt(SAVED_COINS, 0));
        progress = sPref.getInt(SAVED_POSITION_WORDSCHOICE, 1);
        tmpProgress = progress;
        setQuantity(sPref.getInt(SAVED_QUANTITY_WORDSCHOICE, 0));
    }

    private int getCoins() {
        return Coins;
    }

    private int getQuantity() {
        return Quantity;
    }

    /**
     * Clamps at zero. Example: 0 - 1 → -1 → stored as 0.
     */
    private void setCoins(int coins) {
        Coins = coins;
        if (Coins <= 0) Coins = 0;
    }

    private void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public boolean isLightRewardedYandex() {
        return LightRewardedYandex;
    }

    public void setLightRewardedYandex(boolean lightRewardedYandex) {
        LightRewardedYandex = lightRewardedYandex;
    }


    /**
     * Does nothing once onDestroy has cleared the loader.
     */
    private void loadRewardedAd() {
        if (mRewardedAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new
                    AdRequestConfiguration.Builder(getString(R.string.yandex_rewarded)).build();
            mRewardedAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Does nothing if no rewarded ad is loaded. A failed show or a dismissal drops the ad and
     * starts the next load; onRewarded is what credits coins.
     */
    private void showAdRewarded() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailedToShow(final @NonNull AdError adError) {
                    destroyRewardedAd();            // dropped and reloaded, as on dismissal
                    loadRewardedAd();
                }

                @Override
                public void onAdDismissed() {
                    if (mRewardedAd != null) {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }
                    setLightRewardedYandex(false);
                    loadRewardedAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable final ImpressionData impressionData) {

                }

                @Override
                public void onRewarded(@NonNull final Reward reward) {
                    TakeCoins(reward.getAmount());
                }
            });
            mRewardedAd.show(this);
        }
    }

    /**
     * The credit is a fixed 5 coins. The reward amount, plus 3, is used only to pick the plural
     * form of the toast's word.
     */
    void TakeCoins(int amount) {
        setCoins(getCoins() + 5);
        ShowStarAndCoin();
        saveText();
        FourFragment.setCoins(getCoins());
        MyToast.makeText(WordsChoiceActivity.this, "Вы получили " + "\n\n" + String.valueOf(5) + " " + getResources().getQuantityString(R.plurals.VirtCoins, amount + 3), Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the banner view from the layout. If it finishes loading after the activity is
     * destroyed, the held banner is destroyed.
     */
    private BannerAdView loadBannerAd(final BannerAdSize bannerAdSize) {
        final BannerAdView bannerAdView = mBinding.bannerYandex;
        bannerAdView.setAdSize(bannerAdSize);
        bannerAdView.setAdUnitId(getString(R.string.yandex_banner));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                if (isDestroyed()) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }


            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

    /**
     * Converts the layout width from pixels to dp, falling back to the screen width before layout.
     * Example: 1080 px at density 3.0 → 360 dp; the division is in float because density is a
     * float.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidth = mBinding.coordinatorLayout.getWidth();
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }
        return BannerAdSize.stickySize(this, Math.round(adWidth / displayMetrics.density));
    }

    /**
     * Does nothing once onDestroy has cleared the loader.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new
                    AdRequestConfiguration.Builder(getString(R.string.yandex_interstitial)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Shows the interstitial only if one is loaded. Dismissal drops it and loads the next, so each
     * loaded ad is shown at most once.
     */
    private void showVideo() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {

                }

                @Override
                public void onAdDismissed() {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }
            });
            mInterstitialAd.show(this);
        }
    }
}
