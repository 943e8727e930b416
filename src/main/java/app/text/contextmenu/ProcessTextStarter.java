/*
 * Launches the activity that handles a process-text action. It cuts the selected span out of the
 * given text and builds the intent for the chosen ResolveInfo through ProcessTextApi23Impl. It
 * then attaches the span as the PROCESS_TEXT extra and starts the activity from the given Context.
 * The arguments must arrive as Context, ResolveInfo, Boolean, CharSequence and TextRange, or a
 * cast fails.
 */
package app.text.contextmenu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextStarter implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object resolveInfoArg, Object flagArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveInfoArg;
        boolean booleanValue = ((Boolean) ((Boolean) flagArg)).booleanValue();
        CharSequence tokenText = (CharSequence) ((CharSequence) textArg);
        long packedRange = ((TextRange) ((TextRange) rangeArg)).unbox_impl();
        // getMin and getMax order the range ends, so a reversed selection from 7 to 2 still yields
        // characters 2 through 6.
        String numberedFooterRes = tokenText.subSequence(TextRange.getMin_impl(packedRange), TextRange.getMax_impl(packedRange)).toString();
        ProcessTextApi23Impl appContext = ProcessTextApi23Impl.INSTANCE;
        Intent headerInfo = appContext.createProcessTextIntentForResolveInfo(resolveInfo, booleanValue);
        headerInfo.putExtra("android.intent.extra.PROCESS_TEXT", numberedFooterRes);
        context.startActivity(headerInfo);
        return Unit.INSTANCE;
    }
}
