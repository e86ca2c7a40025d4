package com.google.android.gms.measurement.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DeviceEnvironmentInfo extends c1_2 {
    public String while_;
    public long throw_;
    public long public_;
    public AccountManager import_;
    public Boolean native_;

    public DeviceEnvironmentInfo(m0_2 componentContext) {
        super(componentContext);
    }

    @Override
    public final boolean this_() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit minutes = TimeUnit.MINUTES;
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // The offset is in minutes and includes daylight saving. For example, 3,600,000 ms zone
        // plus 3,600,000 ms DST gives 120.
        this.throw_ = minutes.convert(zoneOffset + dstOffset, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Lowercasing uses Locale.ENGLISH, so the device locale cannot change the letters.
        this.while_ = androidx.concurrent.futures.ThreeStringJoin.join(
            locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    @WorkerThread
    public final boolean while_() {
        else_();
        Objects.requireNonNull(this.final_.finally_);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.public_ > 86400000L) {
            this.native_ = null;
        }
        Boolean matchDasherGoogleAccount = this.native_;
        if (matchDasherGoogleAccount != null) {
            return matchDasherGoogleAccount.booleanValue();
        }
        // A nonzero value means GET_ACCOUNTS is not granted, so the answer is false without
        // querying accounts.
        if (ContextCompat.checkSelfPermission(this.final_.final_, "android.permission.GET_ACCOUNTS") != 0) {
            this.final_.if_().switch_.do_("Permission error checking for dasher/unicorn accounts");
            this.public_ = currentTimeMillis;
            this.native_ = Boolean.FALSE;
            return false;
        }
        if (this.import_ == null) {
            this.import_ = AccountManager.get(this.final_.final_);
        }
        try {
            // getResult blocks until the account manager answers, which is why this must run on a
            // worker thread.
            Account[] hostedAccounts = (Account[]) this.import_.getAccountsByTypeAndFeatures("com.google", new String[]{"service_HOSTED"}, null, null).getResult();
            if (hostedAccounts != null && hostedAccounts.length > 0) {
                this.native_ = Boolean.TRUE;
                this.public_ = currentTimeMillis;
                return true;
            }
            // Queried only when no hosted account was found.
            Account[] ucaAccounts = (Account[]) this.import_.getAccountsByTypeAndFeatures("com.google", new String[]{"service_uca"}, null, null).getResult();
            if (ucaAccounts == null || ucaAccounts.length <= 0) {
                this.public_ = currentTimeMillis;
                this.native_ = Boolean.FALSE;
                return false;
            }
            this.native_ = Boolean.TRUE;
            this.public_ = currentTimeMillis;
            return true;
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            this.final_.if_().public_.if_("Exception checking account types", e);
        }
        // Lookup errors fall through to here and are cached as false.
        this.public_ = currentTimeMillis;
        this.native_ = Boolean.FALSE;
        return false;
    }

    @WorkerThread
    public final long final_() {
        else_();
        return this.public_;
    }

    public final long super_() {
        break_();
        return this.throw_;
    }

    public final String throw_() {
        break_();
        return this.while_;
    }
}
