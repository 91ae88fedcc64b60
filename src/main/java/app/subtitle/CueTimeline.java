/*
 * Answers which cues are active at a given time and exposes every cue start and end as an event
 * time. The constructor copies the cues, writes cue i's start and end into timeRanges at 2i and
 * 2i+1, and keeps a sorted copy of those times. getCues scans timeRanges alongside the cue list by
 * index, while the event-time methods read only the sorted copy.
 */
package app.subtitle;

import c3.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import k2.a_2;
import l2.P_2;

final class CueTimeline implements k_2 {
    private final List<CueTimeRange> cues;
    private final long[] sortedEventTimes;
    private final long[] timeRanges;

    public CueTimeline(List<CueTimeRange> list) {
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // this timeline.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        this.timeRanges = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            CueTimeRange cueTimeRange = list.get(i);
            int index = i * 2;
            long[] times = this.timeRanges;
            times[index] = cueTimeRange.startTime;
            times[index + 1] = cueTimeRange.endTime;
        }
        long[] times = this.timeRanges;
        // Duplicates are kept, so the event count is twice the cue count. For example, ranges 0 to
        // 5 and 2 to 3 give timeRanges 0,5,2,3 and sorted times 0,2,3,5.
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedEventTimes = sorted;
        Arrays.sort(sorted);
    }

    private static int compareStartTimes(CueTimeRange first, CueTimeRange second) {
        return Long.compare(first.startTime, second.startTime);
    }

    @Override
    public List<a_2> getCues(long time) {
        List activeCues = new ArrayList();
        List<CueTimeRange> unpositionedCues = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.timeRanges;
            int index = i * 2;
            // A cue is active when start <= time < end, so at time 5 a cue running from 0 to 5 is
            // excluded.
            if (times[index] <= time) {
                if (time < times[index + 1]) {
                    CueTimeRange cueTimeRange = this.cues.get(i);
                    a_2 cue = cueTimeRange.cue;
                    // -3.4028235E38f marks an unset value
                    if (cue.e == -3.4028235E38f) {
                        unpositionedCues.add(cueTimeRange);
                    } else {
                        activeCues.add(cueTimeRange.cue);
                    }
                }
            }
        }
        // Cues carrying the marker value are appended after all the others.
        Collections.sort(unpositionedCues, (first, second) -> compareStartTimes(first, second));
        // cues with the unset value are rebuilt with numbers in start time order
        for (int i = 0; i < unpositionedCues.size(); i++) {
            // i = 0 passes -1 to h, the next cue passes -2, and so on.
            activeCues.add(unpositionedCues.get(i).cue.a().h(-1 - i, 1).a());
        }
        return activeCues;
    }

    @Override
    public long getEventTime(int index) {
        l2.a_2.a(index >= 0);
        l2.a_2.a(index < this.sortedEventTimes.length);
        return this.sortedEventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedEventTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        int index = P_2.d(this.sortedEventTimes, time, false, false);
        // Any index at or past the array length becomes -1. With 3 sorted times, for example, an
        // index of 3 is reported as -1.
        if (index < this.sortedEventTimes.length) {
            return index;
        }
        return -1;
    }
}
