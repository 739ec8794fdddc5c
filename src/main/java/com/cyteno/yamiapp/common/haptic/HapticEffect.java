/*
 * Holds one parsed vibration step. The parser builds it and HapticFeedback reads it when the step
 * is due. Fields are set only in the constructor and exposed through getters.
 */
package com.cyteno.yamiapp.common.haptic;

import java.util.List;

public class HapticEffect {

    private String effectId;
    private String description;
    /**
     * Either a List of Integer with one amplitude per waveform step, or a Double with a single
     * strength, depending on how the parser found the JSON value.
     */
    private Object amplitude;
    private List<Integer> timing;
    /**
     * Delay in milliseconds, counted from the generate call, before this step plays.
     */
    private long timeStart;

    public HapticEffect(String effectId, String description, Object amplitude, List<Integer> timing, long timeStart) {
        this.effectId = effectId;
        this.description = description;
        this.amplitude = amplitude;
        this.timing = timing;
        this.timeStart = timeStart;
    }

    public Object getAmplitude() {
        return amplitude;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectId() {
        return effectId;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public List<Integer> getTiming() {
        return timing;
    }

    @Override
    public String toString() {
        return "HapticEffect:{" +
                "effectId=" + effectId +
                ", description=" + description +
                ", amplitude=" + amplitude +
                ", timing=" + timing +
                ", timeStart=" + timeStart +
                '}';
    }
}
