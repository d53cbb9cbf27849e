/*
 * Reuses WithdrawRecordActivity and changes only its two hooks, which supply the title text and
 * the "recycleRecords" name.
 */
package com.weltedor.Publicinterest.ui.activity;

/**
 * 类描述：废品回收记录 (the withdraw-record screen with the recycle endpoint)
 */
public class RecyclineRecordActivity extends WithdrawRecordActivity {

    @Override
    protected String getRecordTitle() {
        return "废品回收记录";
    }

    @Override
    protected String getRecordApi() {
        return "recycleRecords";
    }
}
