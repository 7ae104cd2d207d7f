/*
 * Shows one week of blood-sugar readings as a bar chart, plus rounded pre-meal and post-meal
 * averages. onCreateView reads the week start from BloodSugarViewHistoryActivity's static calendar
 * and calls fetchGraphData, which uses buildRequestUrl and starts a web task. The task's
 * responseCallback stores the graph data and averages, passes the averages to the attached
 * activity and calls refreshViews, which shows either the empty state or a freshly built chart.
 * weekCalendar is the same Calendar object as the activity's weekStartCalendar, so every add()
 * here also moves the week the activity sees.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarWeeklyGraphData;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarWeeklyGraphPojo;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarWeeklyGraphResponse;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarWeeklyGraphResponseAndStatus;
import com.cynelix.healowmom.mom.tracker.bloodsugar.BloodSugarViewHistoryActivity;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAverages;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class BloodSugarChartFragment extends Fragment {

    /**
     * Week length used for the forward and back steps, the inclusive end date and the count of
     * x-axis labels.
     */
    public final int daysInWeek = 7;
    /**
     * Calendar day-of-week of the week start (1 for Sunday to 7 for Saturday). fillSeries uses it
     * to turn a reading's day into a slot from 0 to 6.
     */
    public int startDayOfWeek;
    public View chartView;
    public TextView beforeMealText;
    public TextView afterMealText;
    /**
     * Read from the fragment arguments and placed in the request URL.
     */
    public int weekOffset;
    public BloodSugarWeeklyGraphData graphData;
    public BloodSugarAverages averages;
    public BloodSugarAveragesCallback listener;
    /**
     * Shared reference to the activity's static week start. buildRequestUrl and buildChart both
     * move it, and buildChart restores it after labelling.
     */
    public Calendar weekCalendar;

    @Override
    public void onAttach(Activity activity) {
        // The listener is set only when the host activity implements the callback; otherwise it
        // stays null.
        super.onAttach(activity);
        try {
            if (activity instanceof BloodSugarAveragesCallback) {
                listener = (BloodSugarAveragesCallback) activity;
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, "", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            chartView = inflater.inflate(R.layout.mom_blood_sugar_chart_data_layout, null, false);
            // This must be set before fetchGraphData, because buildRequestUrl reads and moves this
            // calendar.
            weekCalendar = BloodSugarViewHistoryActivity.weekStartCalendar;
            // Captured once. Later moves are whole weeks, so the day of week stays valid.
            startDayOfWeek = weekCalendar.get(Calendar.DAY_OF_WEEK);
            beforeMealText = chartView.findViewById(R.id.tvBeforeMealValue);
            afterMealText = chartView.findViewById(R.id.tvAfterMealValue);
            // If there are no arguments, the exception is logged, weekOffset stays 0 and no fetch
            // is started.
            Bundle args = getArguments();
            weekOffset = args.getInt("");
            TextView graphMeasurementText = chartView.findViewById(R.id.graphMeasurements);
            graphMeasurementText.setText(getString(R.string.mg_dl));
            // Neither flag is set, so the request covers the current week start without moving it.
            fetchGraphData(false, false);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, "", "" + e.getMessage());
        }
        return chartView;
    }

    /**
     * Fetch graph response data from server
     *
     * @param isNextClicked  Check is next clicked
     * @param isPreviousDate Check is previous date clicked
     */
    public final void fetchGraphData(boolean isPreviousDate, boolean isNextClicked) {
        try {
            // A null or empty URL means no request. That happens when a forward move is blocked or
            // when building the URL failed.
            String url = buildRequestUrl(weekOffset, isPreviousDate, isNextClicked);

            if (TextUtils.isEmpty(url)) {
                return;
            }

            RequestData requestData = new RequestData(1, 11, url);
            requestData.putParam("", "");
            Dialog loadingDialog = DialogHelper.createLoadingDialog(getActivity());
            // The task reports success or failure through responseCallback. The class passed to
            // execute is the response type expected back.
            BaseWebServiceTask task = new BaseWebServiceTask(getActivity(), responseCallback, loadingDialog, requestData);
            Class[] type = {BloodSugarWeeklyGraphResponseAndStatus.class};
            task.execute(type);

        } catch (Exception e) {
            CommonUtilities.logException(e, true, "", "");
        }
    }

    /**
     * Moves weekCalendar by one week when a flag is set, publishes the start and the inclusive end
     * to the activity's statics, and returns the URL. It returns null when a forward move is
     * refused and StringUtils.EMPTY on an exception; fetchGraphData skips the request in both
     * cases.
     */
    public final String buildRequestUrl(int weekOffset, boolean isPreviousDate, boolean isNextClicked) {

        try {

            // Holds the current time for the forward check, then is reused as the week end.
            GregorianCalendar secondDate = new GregorianCalendar();
            // Moving to a week that starts after today is not allowed
            if (isNextClicked) {
                weekCalendar.add(Calendar.DAY_OF_MONTH, daysInWeek);
                if (weekCalendar.after(secondDate)) {
                    weekCalendar.add(Calendar.DAY_OF_MONTH, -daysInWeek);
                    return null;
                }
            }

            if (isPreviousDate) {
                weekCalendar.add(Calendar.DAY_OF_MONTH, -daysInWeek);
            }
            // The end is start plus six days, so a start on the 3rd gives the 9th: seven days
            // counted inclusively.
            secondDate.setTime(weekCalendar.getTime());
            secondDate.add(Calendar.DAY_OF_MONTH, daysInWeek - 1);
            // Publishing both ends lets the activity read the range now being requested.
            BloodSugarViewHistoryActivity.weekStartCalendar = (GregorianCalendar) weekCalendar;
            BloodSugarViewHistoryActivity.weekEndCalendar = secondDate;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());

            return Global.getApiBaseUrl() + ""
                    + weekOffset + "" +
                    simpleDateFormat.format(weekCalendar.getTime()) +
                    "" + simpleDateFormat.format(secondDate.getTime());

        } catch (Exception e) {

            CommonUtilities.logException(e, false, "", "" + e.getMessage());
        }
        return StringUtils.EMPTY;
    }

    /**
     * Shows the empty state when there is no data at all. Otherwise it fills the averages and
     * replaces the chart.
     */
    public void refreshViews() {
        try {
            if (graphData == null || !graphData.hasData()) {
                showEmptyState();
                return;
            }
            BloodSugarAverages displayAverages = this.averages;
            String before = "";
            // Both averages stay empty strings when the averages or their past-seven-days block
            // are missing.
            String after = before;

            if (displayAverages != null) {
                if (this.averages.getPast_7Days() != null) {
                    // Math.round turns a value such as 104.6 into 105 before display.
                    before = String.valueOf(Math.round(this.averages.getPast_7Days().getPre_meal_glucose()));
                    after = String.valueOf(Math.round(this.averages.getPast_7Days().getPost_meal_glucose()));
                }
            }

            beforeMealText.setText(before);
            afterMealText.setText(after);
            showChartState();
            GraphicalView graphView = buildChart(getActivity());
            LinearLayout layout = chartView.findViewById(R.id.chartSection);
            // Old chart views are removed first, so repeated refreshes don't stack charts. If
            // buildChart returns null, the section is left empty.
            layout.removeAllViews();
            if (graphView != null) {
                layout.addView(graphView);
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, "", "");
        }
    }

    /**
     * Reverses showEmptyState, making the chart, actions and unit label visible and hiding the
     * empty message.
     */
    public final void showChartState() {
        try {
            chartView.findViewById(R.id.chartSection).setVisibility(View.VISIBLE);
            chartView.findViewById(R.id.emptyMessageView).setVisibility(View.GONE);
            chartView.findViewById(R.id.actions).setVisibility(View.VISIBLE);
            chartView.findViewById(R.id.graphMeasurements).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, "", "" + e.getMessage());
        }
    }

    public final void showEmptyState() {
        try {
            // The chart section is made INVISIBLE rather than GONE, so it keeps its layout space
            // while the empty message shows.
            chartView.findViewById(R.id.chartSection).setVisibility(View.INVISIBLE);
            chartView.findViewById(R.id.emptyMessageView).setVisibility(View.VISIBLE);
            chartView.findViewById(R.id.actions).setVisibility(View.GONE);
            chartView.findViewById(R.id.graphMeasurements).setVisibility(View.GONE);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, "", "" + e.getMessage());
        }
    }

    /**
     * Build graphical chart view with fetched data from server
     *
     * @param activity main activity
     * @return graphical view
     */
    public final GraphicalView buildChart(Activity activity) {
        try {
            ChartStyler chartStyler = new ChartStyler();
            XYMultipleSeriesRenderer multipleSeriesRenderer = chartStyler.createChartRenderer(activity);
            XYMultipleSeriesDataset multipleSeriesDatasets = chartStyler.createDataset();
            // Eight colours, the same count as the eight series added below: one pre-meal and one
            // post-meal series for each of four sources.
            int[] colors = new int[8];
            colors[0] = Color.parseColor("");
            colors[1] = Color.parseColor("");
            colors[2] = Color.parseColor("");
            colors[3] = ChartStyler.secondaryColor;
            colors[4] = ChartStyler.tertiaryColor;
            colors[5] = ChartStyler.secondaryColor;
            colors[6] = ChartStyler.secondaryColor;
            colors[7] = ChartStyler.tertiaryColor;
            // Each array has one slot per day. Double.MAX_VALUE marks a day with no reading and
            // stays there unless fillSeries writes a value.
            Double bottomSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double upperSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double fitbitBottomSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double fitbitUpperSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double withingsBottomSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double withingsUpperSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double iHealthBottomSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            Double iHealthUpperSeriesAxis[] = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                    Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            // There are eight x positions but only seven days. The maximum of 8 extends the axis
            // one slot past the last day, and that slot gets an empty label after the loop.
            Double horizontalValues[] = {1d, 2d, 3d, 4d, 5d, 6d, 7d, 8d};
            // Each call writes pre-meal values into the first array and post-meal values into the
            // second, for one source.
            fillSeries(graphData.getUser(), bottomSeriesAxis, upperSeriesAxis);
            fillSeries(graphData.getFitbit(), fitbitBottomSeriesAxis, fitbitUpperSeriesAxis);
            fillSeries(graphData.getWithings(), withingsBottomSeriesAxis, withingsUpperSeriesAxis);
            fillSeries(graphData.getiHealth(), iHealthBottomSeriesAxis, iHealthUpperSeriesAxis);
            chartStyler.addSeriesRenderers(activity, multipleSeriesRenderer, colors);
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.user), horizontalValues, bottomSeriesAxis,
                    new Double[]{0.7, 1.7, 2.7, 3.7, 4.7, 5.7, 6.7, 7.7});
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.user), horizontalValues, upperSeriesAxis,
                    new Double[]{1.2, 2.2, 3.2, 4.2, 5.2, 6.2, 7.2});
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.ihealth), horizontalValues, iHealthBottomSeriesAxis,
                    new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0});
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.ihealth), horizontalValues, iHealthUpperSeriesAxis,
                    new Double[]{1.5, 2.5, 3.5, 4.5, 5.5, 6.5, 7.5});
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.fitbit), horizontalValues, fitbitBottomSeriesAxis,
                    horizontalValues);
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.fitbit), horizontalValues, fitbitUpperSeriesAxis,
                    horizontalValues);
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.withings), horizontalValues, withingsBottomSeriesAxis,
                    new Double[]{1.3, 2.3, 3.3, 4.3, 5.3, 6.3, 7.3, 8.3});
            chartStyler.addSeries(multipleSeriesDatasets, activity.getString(R.string.withings), horizontalValues, withingsUpperSeriesAxis,
                    new Double[]{1.9, 2.9, 3.9, 4.9, 5.9, 6.9, 7.9});
            double maxValue = Collections.max(Arrays.asList(horizontalValues));
            // Values from all eight arrays are pooled so that one vertical range covers every
            // source. AxisRange's maxValue then becomes the top of the y axis.
            ArrayList<Double> verticalRangeValues = new ArrayList<>();
            VendorListUtils.addValidValues(verticalRangeValues, bottomSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, upperSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, fitbitBottomSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, fitbitUpperSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, withingsBottomSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, withingsUpperSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, iHealthBottomSeriesAxis);
            VendorListUtils.addValidValues(verticalRangeValues, iHealthUpperSeriesAxis);
            VendorListUtils.removeSentinels(verticalRangeValues);
            AxisRange axisRange = new AxisRange(verticalRangeValues);
            chartStyler.setRanges(multipleSeriesRenderer, 0, maxValue, 0, 0,
                    axisRange.maxValue, 5);
            chartStyler.applyMargins(activity, multipleSeriesRenderer, 10.0f,
                    axisRange, 12.0f, 0.0f);
            chartStyler.removeEmptySeries(multipleSeriesRenderer, multipleSeriesDatasets);
            // Labels positions 1 to 7 by stepping the shared calendar forward one day per label.
            for (int i = 0; i < daysInWeek; i++) {
                Double xAxisValue = horizontalValues[i];
                String xAxisLabel = new StringBuilder().
                        append(TimelineDateUtils.formatCalendar(weekCalendar, "")).
                        append("").append(TimelineDateUtils
                        .formatCalendar(weekCalendar, "")).toString();
                multipleSeriesRenderer.addXTextLabel(xAxisValue, xAxisLabel);
                weekCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            multipleSeriesRenderer.addXTextLabel(maxValue, StringUtils.EMPTY);
            // Steps back the seven days added in the loop, so the shared week start is unchanged
            // for the next buildRequestUrl call.
            weekCalendar.add(Calendar.DAY_OF_MONTH, -daysInWeek);
            return BarChartViews.createBarChartView(activity, multipleSeriesDatasets,
                    multipleSeriesRenderer, BarChart.Type.DEFAULT);
        } catch (Exception e) {
            CommonUtilities.logException(e, true, "", "");
        }
        return null;
    }

    /**
     * Copies each reading into the slot for its weekday. A null list leaves both arrays untouched.
     */
    public final void fillSeries(List<BloodSugarWeeklyGraphPojo> measurementList,
                                 Double[] seriesY1Axis, Double[] seriesY2Axis) {
        try {
            if (measurementList == null) {
                return;
            }
            for (BloodSugarWeeklyGraphPojo weeklyGraphPojo : measurementList) {
                // The slot is relative to startDayOfWeek. Readings that map to -1 are skipped, and
                // a later reading for the same day overwrites an earlier one.
                int goalIndex = VendorListUtils.findIndex(startDayOfWeek, weeklyGraphPojo.getDay());
                if (goalIndex == -1) {
                    continue;
                }
                seriesY1Axis[goalIndex] = weeklyGraphPojo.getPre_meal_glucose();
                seriesY2Axis[goalIndex] = weeklyGraphPojo.getPost_meal_glucose();
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, false, "", "" + e.getMessage());
        }
    }

    /**
     * Receives the fetch outcome: onMessage handles failure with a message, and onResult handles a
     * parsed response.
     */
    public final Callback5 responseCallback
            = new Callback5() {

        @Override
        public void onMessage(String msg) {
            try {
                if (msg == null) {
                    // A null message is replaced by a generic failure text, so a dialog always has
                    // something to show.
                    msg = getString(R.string.failed_getblood_sugar_try_later);
                }
                FragmentActivity activity = getActivity();
                // The activity is null once the fragment is detached. The dialog is skipped then,
                // but the empty state is still applied.
                if (activity != null) {
                    DialogHelper.createSimpleMessage(msg, activity).show();
                }

                showEmptyState();
                listener.onFinished();
            } catch (Exception e) {
                CommonUtilities.logException(e, false, "", "" + e.getMessage());
            }
        }

        @Override
        public void onResult(Object object) {
            try {
                // The chain is null-safe: a missing wrapper or response leaves graphData and
                // averages null, so refreshViews shows the empty state.
                BloodSugarWeeklyGraphResponseAndStatus weeklyGraphResponseAndStatus = (BloodSugarWeeklyGraphResponseAndStatus) object;
                BloodSugarWeeklyGraphResponse response = weeklyGraphResponseAndStatus != null ? weeklyGraphResponseAndStatus.getResponse() : null;
                graphData = response != null ? response.getData() : null;
                averages = response != null ? response.getAverages() : null;
                if (listener != null) {
                    // The listener gets the averages, which may be null, together with the
                    // seven-day length.
                    listener.onAveragesReceived(averages, daysInWeek);
                }
                refreshViews();
            } catch (Exception e) {
                CommonUtilities.logException(e, true, "", "");
            }
        }
    };

}
