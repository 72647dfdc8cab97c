/*
 * Decides whether play must stop under a play-time rule and shows the blocking dialogs.
 * checkIsCanPlay reads a holiday flag and an optional time override from StringBean. It checks the
 * time against a same-day 20:00–21:00 window through isEffectiveDate and calls showExitDialog when
 * play is not allowed. The dialogs are built on the UI thread, and the exit button logs an event
 * and ends the process. Only showLoginDialog keeps its dialog in a field, so dismissLoginDialog
 * can close it. When ChannelTool.isOverseas is set, neither dialog is shown.
 */
package com.dorronix.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hcrtx.vivo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProtectChildren {
    public static final String SDK_KEY = "SDK";
    private static volatile ProtectChildren instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads that both saw null from
     * each creating one.
     */
    public static ProtectChildren getSingleton()
    {
        if (instance == null)
        {
            synchronized (ProtectChildren.class)
            {
                if (instance == null)
                {
                    instance = new ProtectChildren();
                }
            }
        }
        return instance;
    }

    /*防沉迷*/
    Dialog dialog_yhxy;

    public void checkIsCanPlay(final Activity app){
        String Is_holiday = StringBean.getSingleton().getIsHoliday();
        // Any flag other than "1" counts as a non-holiday, and play is refused at once without
        // looking at the time.
        if (!Is_holiday.equals("1")) {
            //非节假日
            System.out.println("ddy当前日期非节假日");
            showExitDialog(app);
        } else {
            //节假日
            //判断当前日期时间
            try {

                // The device time is formatted with the same pattern the override uses, so both
                // cases give a string whose date prefix can be cut below.
                long nowTime1 = System.currentTimeMillis();
                Date date1 = new Date(nowTime1);
                SimpleDateFormat sdfnew = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                String gettime = sdfnew.format(date1);

                // A non-empty time from StringBean replaces the device time, both the date of the
                // window and the instant checked against it.
                if (StringBean.getSingleton().getCurrentTime()!=null && !StringBean.getSingleton().getCurrentTime().equals("")) {
                    gettime = StringBean.getSingleton().getCurrentTime();
                    date1 = sdfnew.parse(gettime);
                }

                // The first ten characters are the "yyyy-MM-dd" part, so an override string must
                // follow sdfnew's pattern for both the parse above and this cut to work.
                String datestr = gettime.substring(0, 10);

                // The window runs from 20:00:00 to 21:00:00 on the checked date: 20:30:00 passes,
                // 21:00:00 passes as an endpoint, and 21:00:01 or 19:59:59 shows the exit dialog.
                String interval1 = "20:00:00";
                String strBegin1 = datestr + " " + interval1;
                Date beginDate1 = sdfnew.parse(strBegin1);

                String interval = "21:00:00";
                String strEnd1 = datestr + " " + interval;
                Date endDate1 = sdfnew.parse(strEnd1);

                boolean isComparativeSize = isEffectiveDate(date1, beginDate1, endDate1);
                if (isComparativeSize) {
                    //当前时间在范围内
                    System.out.println("ddy当前时间在范围内");
                } else {
                    //当前时间不在范围内
                    System.out.println("ddy当前时间不在范围内");
                    showExitDialog(app);
                }

            } catch (Exception e) {
                // A parse failure only prints the stack trace, so no dialog is shown in that case.
                e.printStackTrace();
            }
        }
    }

    public void showExitDialog(final Activity app) {
        if(ChannelTool.isOverseas){
            return;
        }
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call builds a new dialog that isn't stored in a field, so repeated calls
                // stack dialogs and dismissLoginDialog cannot close this one.
                Dialog dialog = new Dialog(app, R.style.ProtectChildrenDialog) ;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
                dialog.setContentView(R.layout.protect_children_dialog);
                // Being non-cancelable, the dialog ignores the back key and outside taps, leaving
                // the exit button as the only way out.
                dialog.setCancelable(false);
                TextView tittle = dialog.findViewById(R.id.dialog_title);
                TextView content = dialog.findViewById(R.id.dialog_content);
                tittle.setText("防沉迷提示");
                content.setText("尊敬的游戏用户：您好！根据国家政策要求，周五，六，日及法定节假日20时至21时以外，不得向未成年人提供游戏服务。检测到您的实名认证结果为未成年，并且您不在规定的游戏时间范围内。游戏将终止，点击退出按钮结束游戏。");
                dialog.show();
                Button yesbutton = dialog.findViewById(R.id.dialog_yes_button);
                yesbutton.setText("退出游戏");
                yesbutton.setOnClickListener(new View.OnClickListener() {		//退出游戏 按钮监听
                    @Override
                    public void onClick(View arg0) {
                        // The event is logged before System.exit(0) ends the process, since
                        // nothing after that call runs.
                        U3dPlugin.upLogProgressGame(SDK_KEY,"EXIT_GAME_NO_ADULT");

                        app.finish();
                        System.exit(0);

                    }
                });
                Button noButton = dialog.findViewById(R.id.dialog_no_button);
                // Only the single exit button stays visible in this dialog.
                noButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The field is checked on the calling thread but set later on the UI thread, and nothing
     * resets it, so once a dialog exists every later call returns early, even after
     * dismissLoginDialog.
     */
    public void showLoginDialog(final Activity app) {
        if(ChannelTool.isOverseas){
            return;
        }

        if (dialog_yhxy != null) {
            return;
        }
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog_yhxy = new Dialog(app, R.style.ProtectChildrenDialog);
                dialog_yhxy.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
                dialog_yhxy.setContentView(R.layout.protect_children_dialog);
                dialog_yhxy.setCancelable(false);
                dialog_yhxy.show();
                Button loginButton = dialog_yhxy.findViewById(R.id.dialog_yes_button);
                loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                Button quitButton = dialog_yhxy.findViewById(R.id.dialog_no_button);
                quitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        U3dPlugin.upLogProgressGame(SDK_KEY,"EXIT_GAME_NO_LOGIN");

                        app.finish();
                        System.exit(0);
                    }
                });
            }
        });
    }

    /**
     * Both ends count as inside. Equality is tested first because after and before are strict, so
     * a time exactly at 21:00:00 would otherwise fail.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime,
                                          Date endTime) {
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only hides the dialog; dialog_yhxy stays set, so showLoginDialog will not build another.
     */
    public void dismissLoginDialog() {
        if (dialog_yhxy != null) {
            dialog_yhxy.dismiss();
        }
    }
}
