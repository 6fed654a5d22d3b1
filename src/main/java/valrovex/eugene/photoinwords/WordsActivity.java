/*
 * Runs one game mode of 325 levels, in which the player guesses a word from four pictures while
 * spending and earning virtual coins. On create it loads the saved level, coin and star counts,
 * shows the current level's pictures, and hands the word to a FourFragmentNew. That fragment
 * reports events through onButtonSelected. Scoring there leads to ThatsRight and GotoGoto, which
 * reveal every picture, open the move dialog, maybe show an interstitial or rating dialog, advance
 * progress and save. The move dialog's onCompleteAndGoto then rebuilds the pictures and fragment
 * for the next level. Coins can be refilled by a rewarded ad offered through the GetCoins dialog,
 * and a banner fills the bottom once the layout has a width.
 */
package valrovex.eugene.photoinwords;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import valrovex.eugene.photoinwords.databinding.ActivityWordsBinding;

public class WordsActivity extends AppCompatActivity implements GetCoins.OnCompleteListenerCoins,
        MyDialog.OnCompleteListenerOzen,
        FourFragmentNew.OnCompleteListener,
        MyDialog_Yes_No.OnCompleteListenerExit,
        MyDialog_Goto.OnCompleteListenerGoto
        , View.OnClickListener
{


    /**
     * Entries are read at index progress-1 and passed through RemoveNumber; the cleaned Questions
     * entry is the base name of the level's drawables, suffixed _01 to _04.
     */
    private String[] Questions;
    private String[] Answer;  //  РАЗМЕРНОСТЬ ВОПРОСОВ и ОТВЕТОВ   325

    private String[] GuessTheWords;    //  РАЗМЕРНОСТЬ УГАДАЙ СЛОВО   325

    /**
     * A true Press flag means the slot shows its real picture, so a click zooms it instead of
     * buying it; ShowPicture resets these for each level with slot 1 always revealed.
     */
    boolean   PresspiciV1 = true;
    boolean   PresspiciV2 = false;
    boolean   PresspiciV3 = false;
    boolean   PresspiciV4 = false;
    /**
     * Zoom flags record whether a slot is enlarged with the other three hidden; ViewAllImage
     * clears them whenever the grid is rebuilt.
     */
    boolean   ZoompiciV1  = false;
    boolean   ZoompiciV2  = false;
    boolean   ZoompiciV3  = false;
    boolean   ZoompiciV4  = false;

    /**
     * Price in coins of revealing a hidden picture; both ShowPicture and DivOneCoins set it back
     * to 1.
     */
    int DivCoins = 1;

    FragmentTransaction fTrans;
    /**
     * Replaced with a new instance at each level; every coin change is pushed into it with
     * setCoins, so it must exist before any callback that touches coins.
     */
    FourFragmentNew FourFragment;
    DialogFragment dlgCoins;
    DialogFragment dlgOzen;
    DialogFragment dlgGoto;
    DialogFragment dlg_Yes_No;


    private int progress = 1;  // ТЕКУЩАЯ ПОЗИЦИЯ УРОВНЯ  1-325
    private int Coins    = 0;  // ВИРТУАЛЬНЫЕ МОНЕТЫ
    private int Quantity = 0;  // СОБРАННЫЕ КАРТИНКИ
    /**
     * Holds the level number that last triggered an interstitial, so reaching the same target
     * level again does not show a second one.
     */
    private int oldprogress = 1;   //  СТАРЫЙ ПРОГРЕСС ДЛЯ ОБЪЯВЛЕНИЙ

    private int tmpProgress = 1;   //  ВРЕМЕННЫЙ ПРОГРЕСС ДИАЛОГА GOTO

    /**
     * Starts at 1, which is not one of the rating levels (15, 77, 101), so the first rating level
     * reached always passes this check.
     */
    private int StopOzenInProgress = 1;  // ПРОГРЕСС ДЛЯ ИНИЦИАЛИЗАЦИИ ДИАЛОГА ОЦЕНКИ ПРИЛОЖЕНИЯ

    /**
     * Kept only in memory: saveText does not write it and LoadCoinsProgressQuantity does not read
     * it, so a new activity instance starts with no level marked.
     */
    private  boolean ViewAnswer[] = new boolean[325];  //  МАССИВ ОТМЕТОК ОТВЕЧЕННЫХ ВОПРОСОВ

    SharedPreferences sPref;
    /**
     * Progress, star count and coins are stored under the three keys below in this private
     * preferences file; saveText also stores the rating-stop flag under a GlobalPref key.
     */
    private final String APP_PREFERENCES = "mysettingsphotosinword";
    private final String SAVED_COINS = "SAVED_COINS";
    private final String SAVED_POSITION_WORDS = "SAVED_POSITION_WORDS";
    private final String SAVED_QUANTITY_WORDS = "SAVED_QUANTITY_WORDS";


    AnimationDrawable animationCoin;
    TextView tvStar;
    TextView tvCoin;
    ImageView iViewCoin;


    Button bBreak;
    TextView textQuestion;
    ImageView piciV1;
    ImageView piciV2;
    ImageView piciV3;
    ImageView piciV4;
    TextView textAnswer;
    private ScrollView scrollview;


    Bitmap piciV1bitmap;
    Bitmap piciV2bitmap;
    Bitmap piciV3bitmap;
    Bitmap piciV4bitmap;
    private ProgressTextView progressTextView;

    private ActivityWordsBinding mBinding;
    private BannerAdView mBannerAd;
    private InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;

    private RewardedAd mRewardedAd = null;
    private RewardedAdLoader mRewardedAdLoader = null;
    /**
     * True while a rewarded ad is loaded and ready; ShowGetCoins passes it to the coin dialog as
     * VIEWADS, so the dialog only offers an ad when one can be shown.
     */
    private boolean LightRewardedYandex = false;


    /**
     * The layout id given here is replaced in onCreate by the binding's root, so every
     * findViewById below resolves inside the binding's view tree.
     */
    public WordsActivity() {
        super(R.layout.activity_words);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWordsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Questions = getResources().getStringArray(R.array.WordsQuestions);        // инициализация массива Questions
        Answer = getResources().getStringArray(R.array.WordsAnswer);              // инициализация массива Answer
        GuessTheWords = getResources().getStringArray(R.array.WordsGuessTheWords);  // инициализация массива GuessTheWords

        // Must run before ShowPicture and the fragment arguments, because both read progress and
        // coins.
        LoadCoinsProgressQuantity();  //  ЗАГРУЗКА ДАННЫХ ИЗ SharedPreferences


        mInterstitialAdLoader  = new InterstitialAdLoader(this);                                       // Инициализируем и настраиваем межстраничное
        // Only keeps the loaded ad; showVideo shows it later if it is still present, and a load
        // failure leaves the field null, so no interstitial appears.
        mInterstitialAdLoader .setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
        });
        loadInterstitialAd();   // Загружаем объявления


        // Banner sizing waits for the first layout pass so coordinatorLayout has a real width; the
        // listener removes itself first so the banner is created once.
        mBinding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBannerAd = loadBannerAd(getAdSize()); // Устанавливаем рекламный блок в качестве контента активности.
            }
        });



        mRewardedAdLoader = new RewardedAdLoader(this);                                             // Инициализируем и настраиваем рекламу вознаграждения
        // The success and failure callbacks keep LightRewardedYandex matched to whether
        // mRewardedAd can be shown.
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
        loadRewardedAd();   // Загружаем объявление о вознаграждении

        tvStar = findViewById(R.id.tvStar);
        tvStar.setTypeface(Typefaces.get(this,"fonts/cg_bolt.ttf"));
        tvCoin = findViewById(R.id.tvCoin);
        tvCoin.setTypeface(Typefaces.get(this,"fonts/cg_bolt.ttf"));
        iViewCoin=findViewById(R.id.iViewCoin);
        iViewCoin.setBackgroundResource(R.drawable.coinanimation);
        // Must be assigned before ShowStarAndCoin runs, since that method restarts this animation;
        // one-shot makes each restart play the coin spin once.
        animationCoin=(AnimationDrawable) iViewCoin.getBackground();
        animationCoin.setOneShot(true);

        textQuestion  = findViewById(R.id.textQuestion);

        piciV1 = findViewById(R.id.piciV1);
        piciV2 = findViewById(R.id.piciV2);
        piciV3 = findViewById(R.id.piciV3);
        piciV4 = findViewById(R.id.piciV4);
        piciV1.setOnClickListener(this);
        piciV2.setOnClickListener(this);
        piciV3.setOnClickListener(this);
        piciV4.setOnClickListener(this);

        progressTextView = findViewById(R.id.pBar1);
        // Must be set up before ShowPicture, which writes the current level into this bar.
        progressTextView.setMaxValue(325);

        ShowPicture();          //РАЗМЕЩЕНИЕ КАРТИНОК

        FourFragment = new FourFragmentNew();          //  СОЗДАЕМ ФРАГМЕНТ И ПЕРЕДАЕМ НЕОБХОДИМЫЕ ДАННЫЕ
        Bundle args = new Bundle();
        args.putInt("TypeContainer",8);
        // %S upper-cases the word after its number prefix is stripped, so the fragment always gets
        // capitals.
        args.putString("STR9",String.format("%S",RemoveNumber(GuessTheWords[progress-1])));
        args.putInt("COINS",getCoins());
        FourFragment.setArguments(args);

        fTrans = getSupportFragmentManager().beginTransaction();    //  ПРИКРЕПЛЯЕМ ФРАГМЕНТ К КОМПОНОВЩИКУ 2
        // replace, as ShowQuestionsFragment does for later levels, so a fragment restored after a
        // rotation gives way to this one. Each transaction goes on the back stack.
        fTrans.replace(R.id.idNavigation, FourFragment);
        fTrans.addToBackStack(null);
        fTrans.commit();


        bBreak  = findViewById(R.id.bBreak);
        textAnswer  = findViewById(R.id.textAnswer);
        textAnswer.setTypeface(Typefaces.get(this,"fonts/cg_bolt.ttf"));

        // The answer button and text start hidden; ShowAnswer reveals them only for a level
        // already marked in ViewAnswer.
        bBreak.setEnabled(false);
        bBreak.setVisibility(View.GONE);
        textAnswer.setEnabled(false);
        textAnswer.setVisibility(View.GONE);

        scrollview = findViewById(R.id.SV1);  //  ПРОКРУТКА ЭКРАНА


        ShowStarAndCoin();  //  ВИЗУАЛИЗАЦИЯ ДАННЫХ



        // From API 33 the back gesture goes through this dispatcher callback and opens the quit
        // dialog; older versions use the onBackPressed override below.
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
    public void onBackPressed()
    {
        // Below API 33, back saves, returns result code 444 and finishes at once without the quit
        // dialog; on newer versions the super call reaches the callback registered in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        {
            saveText();
            Intent intent = new Intent();
            setResult(444, intent);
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


    /**
     * Listeners are detached before references are dropped, so no ad callback can reach this
     * activity after it is gone.
     */
    @Override
    public void onDestroy()
    {
        // Регистрируем дестроеры для рекламы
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
        if (mBannerAd != null) mBannerAd.destroy();
    }

    /*  ------------------------------------------------------------------------------------------------------------   */
    /*  ----------------------------------    РАБОТА С РЕКЛАМОЙ ЯНДЕКС    ----------------------------------------   */
    /*  ------------------------------------------------------------------------------------------------------------   */


    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {                     // Уничтожьте межстраничное объявление.
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    private void destroyRewardedAd() {
        if (mRewardedAd != null) {       // Уничтожаем объявление о вознаграждении.
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

    /*  ------------------------------------------------------------------------------------------------------------   */
    /*  ------------------------------    РАБОТА С РЕКЛАМОЙ ЯНДЕКС    ЗАКОНЧИЛАСЬ  -----------------------------------   */
    /*  ------------------------------------------------------------------------------------------------------------   */

    String RemoveNumber(String str){
        // Strips a leading number and the character after the dot, e.g. "12. cat" gives "cat"; a
        // string with no dot gives indexOf -1 and so loses only its first character.
        int A = 0;
        A = str.indexOf(".");
        return str.substring(A+2,str.length());
    }




    /**
     * Dispatches event codes sent by FourFragmentNew; every branch that changes coins or progress
     * ends with saveText so the state survives a restart.
     */
    @Override
    public void onButtonSelected(int value) {

        switch (value)
        {
            case 666:
            {
                // 666 is the fragment reporting it could not afford an action; the coin dialog
                // opens so the player can refill.
                MyToast.makeText(this, "У Вас недостаточно виртуальных\n" +
                        "\n" + "монеток!", Toast.LENGTH_LONG).show();
                ShowGetCoins();
                break;
            }
            case 66: case 77:
            {
                // isQuantityAnswerStop lets only the first check of a level count: a right answer
                // pays 1 coin, a wrong one costs 1 (floored at 0 by setCoins). Both paths then
                // reveal all pictures and open the move dialog.
                if (!FourFragment.isQuantityAnswerStop()) {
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
                break;
            }
            case 8111:
            {
                ThatsRight(1);
                saveText();
                break;
            }
            case 5111:
            {
                ThatsRight(2);
                saveText();
                break;
            }
            case 9111:
            {
                // 9111 charges a single coin without changing the level.
                setCoins(getCoins()-1);
                FourFragment.setCoins(getCoins());
                ShowStarAndCoin();
                saveText();
                break;
            }
            case 11:     //  ЕСЛИ НАЖАЛИ КНОПКУ ОТВЕТТЬ
            {
                // Revealing the answer costs 7 coins, so more than 6 are required and the balance
                // cannot go below 0. The level is marked first, so ThatsRight will pay nothing for
                // it later.
                if (getCoins() > 6) {
                    ViewAnswer[progress-1] = true;

                    if (!FourFragment.isPressWord())  {
                        setCoins(getCoins() - 7);
                    }else{
                        setCoins(getCoins() - 7);
                    }

                    FourFragment.setCoins(getCoins());       //  ПЕРЕДАЧА МОНЕТ ВО ФРАГМЕНТ
                    ShowAllImage();                   //  ПОКАЗАТЬ ВСЕ КАРТИНКИ
                    GotoGoto();                       //  ДИАЛОГ ПЕРЕХОДА
                }else{
                    MyToast.makeText(this, "У Вас недостаточно виртуальных\n" +
                            "\n" + "монеток!", Toast.LENGTH_LONG).show();
                    ShowGetCoins();
                }
                ShowStarAndCoin();
                saveText();
                break;
            }
            case 777:    // если правильно слово 777
            {
                ThatsRight(2);
                saveText();
                break;
            }
        } // SWITCH

    }


    /**
     * Runs before the level advances: progress still names the level just answered, and the checks
     * below use progress+1, the level about to be shown.
     */
    void GotoGoto(){
        dlgGoto = new MyDialog_Goto();
        dlgGoto.setCancelable(false);
        Bundle args = new Bundle();
        // Read before progress is advanced below, so this tests the value stored by the previous
        // advance. It is true when that advance reached 325 and level 325 is now being answered.
        // tmpProgress starts at the loaded level in each new activity instance.
        args.putBoolean("visibleContinue",tmpProgress == 325);
        dlgGoto.setArguments(args);
        dlgGoto.show(getSupportFragmentManager(), "dlgGoto");

        // From level 50 an interstitial comes every fifth target level, below it every sixth. E.g.
        // progress 5 gives 6%6 == 0 and shows an ad, while progress 54 gives 55%5 == 0.
        if (progress>=50){
            if (((progress+1)%5) == 0){
                if (oldprogress != progress + 1){
                    showVideo();                                 // Показываем объявление
                    oldprogress = progress + 1;
                }
            }
        }else{
            if (((progress+1)%6) == 0){
                if (oldprogress != progress + 1){
                    showVideo();                                 // Показываем объявление
                    oldprogress = progress + 1;
                }
            }
        }

        // The rating dialog appears only at levels 15, 77 and 101, only until a high rating sets
        // the GlobalPref stop flag, and once per level within this activity.
        if (progress == 15 || progress == 77 || progress == 101) {
            if (!GlobalPref.isStopOzen_WORDS()) {
                if (StopOzenInProgress != progress) {
                    StopOzenInProgress = progress;
                    dlgOzen = new MyDialog();
                    dlgOzen.show(getSupportFragmentManager(), "dlgOzen");
                }
            }
        }
        // tmpProgress gets the raw value before the clamp, so answering level 325 leaves it at 326
        // while progress stays at 325.
        progress++;
        tmpProgress = progress;
        if (progress > 325) { progress = 325; }     //   КОЛИЧЕСТВО ВОПРОСОВ-ОТВЕТОВ
        saveText();
    }  // ДИАЛОГ ПЕРЕХОДА



    /**
     * Sets up the current level's grid: slot 1 always shows its real picture, and one of slots 2
     * to 4, picked at random, shows its real picture. The other two show the words_answer
     * placeholder until bought through onClick.
     */
    void ShowPicture(){
        progressTextView.setValue(progress);

        int PicVarQuantity = 0;  //  КОЛИЧЕСТВО ВАРИАНТОВ КАРТИНОК
        // Math.random()*3 lies in [0,3), so the cast gives 0, 1 or 2: 0 reveals slot 2, 1 reveals
        // slot 3, 2 reveals slot 4.
        double ran =  Math.random()*3;
        PicVarQuantity = (int) ran;


        int pici01id = 0;
        int pici02id = 0;
        int pici03id = 0;
        int pici04id = 0;

        pici01id =getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_01", "drawable", getBaseContext().getPackageName());
        PresspiciV1 = true;
        PresspiciV2 = false;
        PresspiciV3 = false;
        PresspiciV4 = false;
        DivCoins = 1;


        if ((PicVarQuantity >= 0) && (PicVarQuantity < 1)){
            pici02id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_02", "drawable",  getBaseContext().getPackageName());
            PresspiciV2 = true;
        }else{
            pici02id = getResources().getIdentifier("words_answer", "drawable",  getBaseContext().getPackageName());
        }

        if ((PicVarQuantity >= 1 ) && (PicVarQuantity < 2)){
            pici03id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_03", "drawable",  getBaseContext().getPackageName());
            PresspiciV3 = true;
        }else{
            pici03id = getResources().getIdentifier("words_answer", "drawable",  getBaseContext().getPackageName());
        }

        if ((PicVarQuantity >= 2 ) && (PicVarQuantity <= 3)){
            pici04id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_04", "drawable",  getBaseContext().getPackageName());
            PresspiciV4 = true;
        }else{
            pici04id = getResources().getIdentifier("words_answer", "drawable",  getBaseContext().getPackageName());
        }


        piciV1.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici01id));
        piciV2.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici02id));
        piciV3.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici03id));
        piciV4.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici04id));

    }

    /**
     * Called from the move dialog after progress has advanced. The order clears zoom, shows the
     * new level's pictures and then builds a fragment with the new word.
     */
    void ShowQuestionsAndAnswer(){
        ViewAllImage();
        ShowPicture();
        ShowQuestionsFragment();
    }

    /**
     * Shows the answer button and text for a marked level, with an animation on the button; the
     * scroll is posted so it runs after the newly visible views are laid out.
     */
    void ShowAnswer(){ //  ОТОБРАЗИТЬ ОТВЕТ НА БОЛЬШОЙ ЭКРАН

        if (ViewAnswer[progress-1]) {
            bBreak.setEnabled(true);
            bBreak.setVisibility(View.VISIBLE);
            textAnswer.setEnabled(true);
            textAnswer.setVisibility(View.VISIBLE);
            new AnimObject.AnimObjectQ(this,bBreak);
            Runnable runnable = new Runnable() {                 //РУННЕР ПРОКРУТКИ
                @Override
                public void run() {
                    scrollview.fullScroll(View.FOCUS_DOWN);
                }
            };scrollview.post(runnable);

    } else {
            bBreak.setEnabled(false);
            bBreak.setVisibility(View.GONE);
            textAnswer.setEnabled(false);
            textAnswer.setVisibility(View.GONE);
        }

    }   //ОТОБРАЗИТЬ ОТВЕТ НА БОЛЬШОЙ ЭКРАН


    /**
     * Same setup as in onCreate, run for each later level so the fragment gets the new word and
     * the current balance.
     */
    void ShowQuestionsFragment(){
        FourFragment = new FourFragmentNew();          //  СОЗДАЕМ ФРАГМЕНТ И ПЕРЕДАЕМ НЕОБХОДИМЫЕ ДАННЫЕ 4
        Bundle args = new Bundle();
        args.putInt("TypeContainer",8);
        args.putString("STR9",String.format("%S",RemoveNumber(GuessTheWords[progress-1])));
        args.putInt("COINS",getCoins());
        FourFragment.setArguments(args);

        fTrans = getSupportFragmentManager().beginTransaction();    //  ПРИКРЕПЛЯЕМ ФРАГМЕНТ К КОМПОНОВЩИКУ 2
        fTrans.replace(R.id.idNavigation, FourFragment);
        fTrans.addToBackStack(null);
        fTrans.commit();

    }              // ВОПРОСЫ ДЛЯ ФРАГМЕНТА 2

    void ThatsRight(int coins){  // ФУНКЦИЯ ПРИ НАЖАТИИ НА КНОПКУ "ПРАВИЛЬНО"
        // ViewAnswer guards the reward, so a level pays out at most once; the move dialog opens
        // either way. Negative coins lower the balance (clamped at 0 by setCoins) without marking
        // the level answered. Coins of 2 or more also add one to Quantity.
        if (!ViewAnswer[progress-1]) {
            setCoins(getCoins() + coins);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin();
            if (coins==1) {  ViewAnswer[progress-1] = true;  }
            if (coins >= 2) {
                ViewAnswer[progress-1] = true;
                setQuantity(getQuantity()+1);
                ShowStarAndCoin();
            }
        }
        ShowAllImage();
        GotoGoto();  // ОТКРЫТИЕ ДИАЛОГА ПЕРЕХОДА
    }



    /**
     * Fills slots 2 to 4 with their real pictures after the level is scored; slot 1 is left as it
     * is because ShowPicture always gives it the real picture.
     */
    void ShowAllImage(){
        ViewAllImage();

        piciV2bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_02", "drawable", getBaseContext().getPackageName()));
        piciV2.setImageBitmap(piciV2bitmap);

        piciV3bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_03", "drawable", getBaseContext().getPackageName()));
        piciV3.setImageBitmap(piciV3bitmap);

        piciV4bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_04", "drawable", getBaseContext().getPackageName()));
        piciV4.setImageBitmap(piciV4bitmap);

    }

    /**
     * Resets every zoom flag and makes all four slots visible, so no slot stays enlarged when the
     * grid is refilled.
     */
    void ViewAllImage(){
        ZoompiciV1  = false;
        ZoompiciV2  = false;
        ZoompiciV3  = false;
        ZoompiciV4  = false;

        piciV1.setVisibility(View.VISIBLE);
        piciV2.setVisibility(View.VISIBLE);
        piciV3.setVisibility(View.VISIBLE);
        piciV4.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleteOzen(int value) {
        // The 5-coin bonus is given once: a rating of 4 or more sets the stop flag, which also
        // stops later rating dialogs in GotoGoto. Lower ratings only get a thank-you toast.
        if ((value >= 4) && (!GlobalPref.isStopOzen_WORDS())) {
            GlobalPref.setStopOzen_WORDS(true);
            MyToast.makeText(this, "Спасибо за Ваш отзыв ! \n" +
                    "\n" +
                    "Вы получили 5 виртуальных \n" +
                    "\n" +
                    "монеток", Toast.LENGTH_LONG).show();
            setCoins(getCoins() + 5);
            FourFragment.setCoins(getCoins());
            ShowStarAndCoin();
            saveText();
        }
        else
        {
            MyToast.makeText(this, "Спасибо за Ваш отзыв !\n\n" +
                    " Мы старались для Вас!", Toast.LENGTH_LONG).show();
        }

    }






    /**
     * Any choice in the move dialog loads the level that GotoGoto has already advanced to.
     */
    @Override
    public void onCompleteAndGoto(int value)
    {
        ShowQuestionsAndAnswer();
    } // ОТКРЫТИЕ ДИАЛОГА ПЕРЕХОДА

    /**
     * For each slot: if revealed, a click toggles between showing that slot alone and the full
     * grid; if hidden, it costs DivCoins to load the real picture, or opens the coin dialog when
     * the balance is short.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.piciV1: {
                if (PresspiciV1) {
                    if (!ZoompiciV1) {
                        piciV2.setVisibility(View.GONE);
                        piciV3.setVisibility(View.GONE);
                        piciV4.setVisibility(View.GONE);
                        ZoompiciV1 = true;
                    } else {
                        piciV2.setVisibility(View.VISIBLE);
                        piciV3.setVisibility(View.VISIBLE);
                        piciV4.setVisibility(View.VISIBLE);
                        ZoompiciV1 = false;
                    }
                } else {
                    if (getCoins()>=DivCoins) {
                        int pici01id = 0;
                        pici01id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_01", "drawable",   getBaseContext().getPackageName());
                        piciV1.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici01id));
                        PresspiciV1 = true;
                        DivOneCoins();
                    }else{
                        ShowGetCoins();
                    }
                }
                break;
            }
            case R.id.piciV2: {
                if (PresspiciV2) {
                    if (!ZoompiciV1) {
                        piciV1.setVisibility(View.GONE);
                        piciV3.setVisibility(View.GONE);
                        piciV4.setVisibility(View.GONE);
                        ZoompiciV1 = true;
                    } else {
                        piciV1.setVisibility(View.VISIBLE);
                        piciV3.setVisibility(View.VISIBLE);
                        piciV4.setVisibility(View.VISIBLE);
                        ZoompiciV1 = false;
                    }
                }else {
                    if (getCoins()>=DivCoins) {
                        int pici02id = 0;
                        pici02id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_02", "drawable",   getBaseContext().getPackageName());
                        piciV2.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici02id));
                        PresspiciV2 = true;
                        DivOneCoins();
                    }else{
                        ShowGetCoins();
                    }
                }

                break;
            }
            case R.id.piciV3: {
                if (PresspiciV3) {
                    if (!ZoompiciV1) {
                        piciV1.setVisibility(View.GONE);
                        piciV2.setVisibility(View.GONE);
                        piciV4.setVisibility(View.GONE);
                        ZoompiciV1 = true;
                    } else {
                        piciV1.setVisibility(View.VISIBLE);
                        piciV2.setVisibility(View.VISIBLE);
                        piciV4.setVisibility(View.VISIBLE);
                        ZoompiciV1 = false;
                    }
                }else {
                    if (getCoins()>=DivCoins) {
                        int pici03id = 0;
                        pici03id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_03", "drawable",   getBaseContext().getPackageName());
                        piciV3.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici03id));
                        PresspiciV3 = true;
                        DivOneCoins();
                    }else{
                        ShowGetCoins();
                    }
                }

                break;
            }
            case R.id.piciV4: {
                if (PresspiciV4) {
                    if (!ZoompiciV1) {
                        piciV1.setVisibility(View.GONE);
                        piciV2.setVisibility(View.GONE);
                        piciV3.setVisibility(View.GONE);
                        ZoompiciV1 = true;
                    } else {
                        piciV1.setVisibility(View.VISIBLE);
                        piciV2.setVisibility(View.VISIBLE);
                        piciV3.setVisibility(View.VISIBLE);
                        ZoompiciV1 = false;
                    }
                }else {
                    if (getCoins()>=DivCoins) {
                        int pici04id = 0;
                        pici04id = getResources().getIdentifier(RemoveNumber(Questions[progress-1]) + "_04", "drawable",   getBaseContext().getPackageName());
                        piciV4.setImageBitmap(BitmapFactory.decodeResource(getResources(), pici04id));
                        PresspiciV4 = true;
                        DivOneCoins();
                    }else{
                        ShowGetCoins();
                    }
                }

                break;
            }


        }
    }



    /**
     * Charges the reveal price, resets it to 1, and refreshes the fragment, counters and saved
     * state in that order.
     */
    void DivOneCoins(){
        setCoins(getCoins() - DivCoins);
        FourFragment.setCoins(getCoins());
        DivCoins = 1;
        ShowStarAndCoin();
        saveText();
    }

    void ShowGetCoins(){
        dlgCoins = new GetCoins();
        dlgCoins.setCancelable(false);
        Bundle args = new Bundle();
        args.putInt("COINS",getCoins());
        // Tells the dialog whether a rewarded ad is ready, so it can offer watching one for coins.
        if (isLightRewardedYandex()){
            args.putBoolean("VIEWADS",true);
        }else{
            args.putBoolean("VIEWADS",false);
        }
        dlgCoins.setArguments(args);
        dlgCoins.show(getSupportFragmentManager(), "dlgCoins");
    }

    /**
     * Looks the counters up again and updates them only if found; each call restarts the one-shot
     * coin animation, which must already be assigned.
     */
    void ShowStarAndCoin(){
        TextView tvStar = findViewById(R.id.tvStar);
        TextView tvCoin = findViewById(R.id.tvCoin);
        if (tvStar != null) {
            tvStar.setText(String.valueOf(getQuantity()));
            animationCoin.stop();
            animationCoin.start();
        }
        if (tvCoin != null) {
            tvCoin.setText(String.valueOf(getCoins()));
        }
    }

    void saveText(){

        // commit writes synchronously, so the saved values are on disk before finish() in the exit
        // paths.
        sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(SAVED_POSITION_WORDS, progress);
        ed.putInt(SAVED_QUANTITY_WORDS, getQuantity());
        ed.putInt(SAVED_COINS, getCoins());
        ed.putBoolean(GlobalPref.STOP_OZEN_WORDS, GlobalPref.isStopOzen_WORDS());
        ed.commit();
    }

    private void openQuitDialog(){
        dlg_Yes_No = new MyDialog_Yes_No();
        dlg_Yes_No.setCancelable(false);
        Bundle args = new Bundle();
        args.putString("TextDialog",    "Вы хотите перейти на главную страницу приложения ?");

        dlg_Yes_No.setArguments(args);
        dlg_Yes_No.show(getSupportFragmentManager(),"dlg_Yes_No");
    }



    @Override
    public void onCompleteExit(int value) {
        saveText();
        Intent intent = new Intent();
        setResult(444, intent);
        finish();
    }

    @Override
    public void onCompleteCoins(int value) {

    }

    void LoadCoinsProgressQuantity(){

        // Defaults for a first run are 0 coins, level 1 and 0 stars. tmpProgress follows progress
        // so GotoGoto's continue check starts from the loaded level.
        sPref = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        setCoins(sPref.getInt(SAVED_COINS, 0));
        progress = sPref.getInt(SAVED_POSITION_WORDS, 1);
        tmpProgress = progress;
        setQuantity(sPref.getInt(SAVED_QUANTITY_WORDS, 0));

    }


    void AddCoinsAndShowCoins(int coins){
        // Replaces the balance with coins rather than adding to it.
        setCoins(coins);
        // Like every coin change here, this needs FourFragment to exist.
        FourFragment.setCoins(getCoins());
        ShowStarAndCoin();
        saveText();
    }

    /*  ------------------------------------------------------------------------------------------------------------   */
    /*  ---------------------------------------   РЕКЛАМА ЯНДЕКС   ------------------------------------------------   */
    /*  ------------------------------------------------------------------------------------------------------------   */

    private void loadRewardedAd() {             //ЗАГРУЗКА ВИДЕОРЕКЛАМЫ
        // Does nothing once onDestroy has nulled the loader, so dismissal callbacks arriving late
        // start no new load.
        if (mRewardedAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.yandex_rewarded)).build();
            mRewardedAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Only shows if a loaded ad is held. After it closes, the ad is dropped and a fresh one is
     * requested, and the load listener sets the ready flag again when it arrives.
     */
    private void showAdRewarded() {  //  РЕКЛАМА ЯНДЕКС С ОПРЕДЕЛЕННЫМ ПОЛЕМ
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {}

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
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
                public void onAdClicked() {}

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {}

                @Override
                public void onRewarded(@NonNull Reward reward) {
                    TakeCoins(reward.getAmount());
                }
            });

            mRewardedAd.show(this);
        }
    }


    @Override
    public void onCompleteCoinsShow(boolean value) {
        if (value){
            setLightRewardedYandex(false);
            showAdRewarded();
        }
    }

    void TakeCoins(int amount){
         {
             // The credit is always 5 coins; the reward amount only selects the plural
             // form of the message, with amount+3 as the count.
             int k = 5;
             setCoins(getCoins() + k);
             ShowStarAndCoin();
             saveText();
             FourFragment.setCoins(getCoins());
             MyToast.makeText(this, "Вы получили \n\n" + String.valueOf(k) + " " + getResources().getQuantityString(R.plurals.VirtCoins,(amount + 3)), Toast.LENGTH_LONG)
                     .show();
        }
    }


    /* =============================================================================================== */
    /* ===============================   БАННЕР ЯНДЕКС    ============================================= */
    /* =============================================================================================== */



    private BannerAdView loadBannerAd(BannerAdSize currentWindowSize) {


        final BannerAdView bannerYandex = mBinding.bannerYandex;
        bannerYandex.setAdSize(currentWindowSize);
        bannerYandex.setAdUnitId(getString(R.string.yandex_banner));
        bannerYandex.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                // If this callback occurs after the activity is destroyed, you
                // must call destroy and return or you may get a memory leak.
                // Note `isDestroyed` is a method on Activity.
                if (isDestroyed()) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {  }

            @Override
            public void onAdClicked() {}

            @Override
            public void onLeftApplication() {}

            @Override
            public void onReturnedToApplication() {}

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {}
        });

        bannerYandex.loadAd(new AdRequest.Builder().build());  //ЗОГРУЗКА ОБЪЯВЛЕНИЯ
        return bannerYandex;
    }


    /**
     * Converts the width to density-independent pixels for the sticky banner, e.g. 1080 px at
     * density 2.75 gives Math.round(392.7) = 393.
     */
    private BannerAdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.coordinatorLayout.getWidth();

        if (adWidthPixels == 0)                            //If the ad hasn't been laid out, default to the full screen width.
        {
            adWidthPixels = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }



    /* =============================================================================================== */
    /* ======================   МЕЖСТРАНИЧНАЯ РЕКЛАМА  ЯНДЕКС   ====================================== */
    /* =============================================================================================== */





    private void loadInterstitialAd() {    // Загружаем объявления
        if (mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                    .Builder(this.getString(R.string.yandex_interstitial))
                    .build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Skips silently when no interstitial is loaded. After a dismissal the used ad is released and
     * the next one requested; a failed show keeps the current ad for a later call.
     */
    private void showVideo() { // Показываем видеорекламу
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {}

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {}

                @Override
                public void onAdDismissed() {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {}

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {}
            });

            mInterstitialAd.show(this);
        }
    }

    private int getCoins() {
        return Coins;
    }

    private int getQuantity() {
        return Quantity;
    }

    /**
     * Clamps at zero, so any deduction larger than the balance leaves 0 coins rather than a
     * negative count.
     */
    private void setCoins(int coins) {
        this.Coins = coins;
        if (coins <= 0)
        {   this.Coins = 0;
        }
    }

    private void setQuantity(int quantity) {
        this.Quantity = quantity;
    }

    public boolean isLightRewardedYandex() {
        return LightRewardedYandex;
    }

    public void setLightRewardedYandex(boolean lightRewardedYandex) {
        LightRewardedYandex = lightRewardedYandex;
    }


}
