/*
 * Plays lists of vibration effects on the device vibrator. Callers hand JSON, a map or an asset
 * file name to a generate method. HapticParser turns it into HapticEffect objects, and each one is
 * posted to a main-looper Handler with its time start as the delay. When a post fires, play builds
 * a waveform, a composed primitive, a predefined effect or a 30 ms one-shot, chosen by the effect
 * id and the API level. All posts of one instance share its handler and vibrator, so cancel drops
 * every pending step and stops the running vibration.
 */
package com.cyteno.yamiapp.common.haptic;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HapticFeedback {

    private static final int DEFAULT_VIBRATOR_REPEAT = 0;
    private static final int VIBRATOR_REPEAT_NONE = -1; // no repeat
    private static final long DEFAULT_ONE_SHOT_MILLI_SECONDS = 30; // in 30ms

    /**
     * Effect ids from the parsed JSON are compared to these names by exact string match in play
     * and the lookup helpers below.
     */
    private static final String EFFECT_CLICK = "EFFECT_CLICK";
    private static final String EFFECT_DOUBLE_CLICK = "EFFECT_DOUBLE_CLICK";
    private static final String EFFECT_HEAVY_CLICK = "EFFECT_HEAVY_CLICK";
    private static final String EFFECT_POP = "EFFECT_POP";
    private static final String EFFECT_STRENGTH_LIGHT = "EFFECT_STRENGTH_LIGHT";
    private static final String EFFECT_STRENGTH_MEDIUM = "EFFECT_STRENGTH_MEDIUM";
    private static final String EFFECT_STRENGTH_STRONG = "EFFECT_STRENGTH_STRONG";
    private static final String EFFECT_TEXTURE_TICK = "EFFECT_TEXTURE_TICK";
    private static final String EFFECT_THUD = "EFFECT_THUD";
    private static final String EFFECT_TICK = "EFFECT_TICK";
    private static final String PRIMITIVE_CLICK = "PRIMITIVE_CLICK";
    private static final String PRIMITIVE_LOW_TICK = "PRIMITIVE_LOW_TICK";
    private static final String PRIMITIVE_QUICK_FALL = "PRIMITIVE_QUICK_FALL";
    private static final String PRIMITIVE_QUICK_RISE = "PRIMITIVE_QUICK_RISE";
    private static final String PRIMITIVE_SLOW_RISE = "PRIMITIVE_SLOW_RISE";
    private static final String PRIMITIVE_SPIN = "PRIMITIVE_SPIN";
    private static final String PRIMITIVE_THUD = "PRIMITIVE_THUD";
    private static final String PRIMITIVE_TICK = "PRIMITIVE_TICK";
    private static final String WAVEFORM = "WAVEFORM";

    /**
     * Lazily created shared instance; it is volatile so the double-checked lock in getInstance
     * publishes a fully constructed object.
     */
    private static volatile HapticFeedback instance;

    private Context context;
    private Handler handler;
    private Vibrator vibrator;

    public HapticFeedback(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Uses the main looper, so effects run on the UI thread whichever thread called generate.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each effect is posted on its own with its own delay. Steps with time starts 0, 100 and 250
     * are posted for those offsets, whether or not an earlier step is still vibrating. A null or
     * empty list, which is what a failed parse yields, schedules nothing.
     */
    private void generate(List<HapticEffect> effects) {
        if (effects == null || effects.size() == 0) {
            return;
        }

        for (HapticEffect effect : effects) {
            handler.postDelayed(() -> play(effect), effect.getTimeStart());
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static HapticFeedback getInstance(Context context) {
        if (instance == null) {
            synchronized (HapticFeedback.class) {
                if (instance == null) {
                    instance = new HapticFeedback(context);
                }
            }
        }
        return instance;
    }

    /**
     * Maps four of the predefined ids; any other id, for example EFFECT_POP, yields 0, which play
     * passes to createPredefined unchanged.
     */
    private int getPredefined(String id) {
        switch (id) {
            case EFFECT_CLICK:
                return VibrationEffect.EFFECT_CLICK;
            case EFFECT_DOUBLE_CLICK:
                return VibrationEffect.EFFECT_DOUBLE_CLICK;
            case EFFECT_TICK:
                return VibrationEffect.EFFECT_TICK;
            case EFFECT_HEAVY_CLICK:
                return VibrationEffect.EFFECT_HEAVY_CLICK;
        }
        return 0;
    }

    /**
     * Covers the same eight ids as isPrimitive; play calls it only on API level S or later. An
     * unknown id yields 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private int getPrimitiveComposition(String id) {
        switch (id) {
            case PRIMITIVE_CLICK:
                return VibrationEffect.Composition.PRIMITIVE_CLICK;
            case PRIMITIVE_LOW_TICK:
                return VibrationEffect.Composition.PRIMITIVE_LOW_TICK;
            case PRIMITIVE_QUICK_FALL:
                return VibrationEffect.Composition.PRIMITIVE_QUICK_FALL;
            case PRIMITIVE_QUICK_RISE:
                return VibrationEffect.Composition.PRIMITIVE_QUICK_RISE;
            case PRIMITIVE_SLOW_RISE:
                return VibrationEffect.Composition.PRIMITIVE_SLOW_RISE;
            case PRIMITIVE_SPIN:
                return VibrationEffect.Composition.PRIMITIVE_SPIN;
            case PRIMITIVE_THUD:
                return VibrationEffect.Composition.PRIMITIVE_THUD;
            case PRIMITIVE_TICK:
                return VibrationEffect.Composition.PRIMITIVE_TICK;
        }
        return 0;
    }

    /**
     * Accepts ten ids, more than the four that getPredefined maps.
     */
    private boolean isPredefined(String id) {
        switch (id) {
            case EFFECT_CLICK:
            case EFFECT_DOUBLE_CLICK:
            case EFFECT_TICK:
            case EFFECT_HEAVY_CLICK:
            case EFFECT_POP:
            case EFFECT_STRENGTH_LIGHT:
            case EFFECT_THUD:
            case EFFECT_STRENGTH_MEDIUM:
            case EFFECT_STRENGTH_STRONG:
            case EFFECT_TEXTURE_TICK:
                return true;
            default:
                return false;
        }
    }

    private boolean isPrimitive(String id) {
        switch (id) {
            case PRIMITIVE_CLICK:
            case PRIMITIVE_LOW_TICK:
            case PRIMITIVE_QUICK_FALL:
            case PRIMITIVE_QUICK_RISE:
            case PRIMITIVE_SLOW_RISE:
            case PRIMITIVE_SPIN:
            case PRIMITIVE_THUD:
            case PRIMITIVE_TICK:
                return true;
            default:
                return false;
        }
    }

    /**
     * The checks run in order: WAVEFORM with a timing list first, then primitives, then predefined
     * ids, else the one-shot fallback. Any exception, such as a ClassCastException from an
     * amplitude of the wrong type, is printed and swallowed. One bad step therefore does not
     * disturb the other steps already posted.
     */
    private void play(HapticEffect effect) {
        try {
            VibrationEffect vibrationEffect;

            if (WAVEFORM.equals(effect.getEffectId()) && effect.getTiming() != null) {
                // createWaveform takes long durations, so the Integer milliseconds are widened
                // here.
                long[] timings = effect.getTiming().stream().mapToLong(Integer::longValue).toArray();
                int[] amplitude;
                if (effect.getAmplitude() instanceof List<?>) {
                    // The (int) cast needs every element to be an Integer, which parser-built
                    // lists satisfy. This list's length is not checked against timings here.
                    amplitude = ((List<?>) effect.getAmplitude()).stream().mapToInt((Object o) -> (int) o).toArray();
                } else if (effect.getAmplitude() instanceof Double) {
                    // A single strength is truncated and repeated for every step: the parser
                    // default 1.0 becomes 1 on each step, and 200.7 becomes 200.
                    int singleAmplitude = ((Double) effect.getAmplitude()).intValue();
                    amplitude = new int[timings.length];
                    Arrays.fill(amplitude, singleAmplitude);
                } else {
                    amplitude = new int[timings.length];
                    Arrays.fill(amplitude, VIBRATOR_REPEAT_NONE);
                }
                // A repeat index of -1 plays the waveform once.
                vibrationEffect = VibrationEffect.createWaveform(timings, amplitude, VIBRATOR_REPEAT_NONE);
            } else if (isPrimitive(effect.getEffectId())) {
                // Compositions are built only on API level S or later; older devices get the 30 ms
                // default-strength one-shot instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    int id = getPrimitiveComposition(effect.getEffectId());
                    // The amplitude must be a Number; a list amplitude throws here and is
                    // swallowed by the catch. The parser default of 1.0 gives full scale.
                    vibrationEffect = VibrationEffect.startComposition().addPrimitive(id, ((Number) effect.getAmplitude()).floatValue()).compose();
                } else {
                    vibrationEffect = VibrationEffect.createOneShot(DEFAULT_ONE_SHOT_MILLI_SECONDS, VibrationEffect.DEFAULT_AMPLITUDE);
                }
            } else if (isPredefined(effect.getEffectId())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrationEffect = VibrationEffect.createPredefined(getPredefined(effect.getEffectId()));
                } else {
                    vibrationEffect = VibrationEffect.createOneShot(DEFAULT_ONE_SHOT_MILLI_SECONDS, VibrationEffect.DEFAULT_AMPLITUDE);
                }
            } else {
                // Also reached by unknown ids and by WAVEFORM entries whose timing is null.
                vibrationEffect = VibrationEffect.createOneShot(DEFAULT_ONE_SHOT_MILLI_SECONDS, VibrationEffect.DEFAULT_AMPLITUDE);
            }

            if (vibrationEffect != null)
                vibrator.vibrate(vibrationEffect);

        } catch (Exception e) {
            // ignore vibration effect error
            e.printStackTrace();
        }
    }

    public void cancel() {
        // A null token removes every callback and message posted to this handler, so all steps not
        // yet played are dropped before the vibrator is stopped.
        handler.removeCallbacksAndMessages(null);
        if (vibrator != null) vibrator.cancel();
    }

    /**
     * Reads the named file from the app assets; an I/O error yields null, so nothing plays.
     */
    public void generateFromFile(String fileName) {
        generate(HapticParser.fromJsonFile(context, fileName));
    }

    public void generateFromHashMap(Map effectList) {
        generate(HapticParser.fromHashMap(effectList));
    }

    public void generateFromJsonObject(JSONObject jsonObject) {
        generate(HapticParser.fromJsonObject(jsonObject));
    }

    public void generateFromJsonString(String jsonString) {
        generate(HapticParser.fromJsonString(jsonString));
    }
}
