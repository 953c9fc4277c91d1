package com.weldatra.advodroid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.weldatra.advodroid.R;

/**
 * Binding base for the multitenant e-mail and organisation code entry.
 */
public abstract class MultitenantRegistrationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView bulletinboard;
    @NonNull
    public final android.widget.TextView bulletinboardDescription;
    @NonNull
    public final android.widget.TextView coworker;
    @NonNull
    public final android.widget.TextView coworkerDescription;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.Button emailSignInButton;
    @NonNull
    public final android.widget.LinearLayout emailblur;
    @NonNull
    public final android.support.design.widget.TextInputLayout emaillayout;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.RelativeLayout hint;
    @NonNull
    public final android.widget.TextView hintDescription;
    @NonNull
    public final android.widget.TextView hintEmail;
    @NonNull
    public final android.widget.TextView hintEmailDescription;
    @NonNull
    public final android.widget.LinearLayout hintLayout;
    @NonNull
    public final android.widget.TextView hintTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutContainer;
    @NonNull
    public final android.widget.Button orgCode;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View topspace;

    // variables
    @Bindable
    protected com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment mLoginButtonHandler;
    @Bindable
    protected com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel mData;

    /**
     * Receives every view of login_multitenant_input_collector_view already looked up and stores
     * each one unchanged. The parameter order must match the fields assigned below, or views end
     * up under the wrong names.
     */
    protected MultitenantRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bulletinboard
        , android.widget.TextView bulletinboardDescription
        , android.widget.TextView coworker
        , android.widget.TextView coworkerDescription
        , android.widget.TextView description
        , android.widget.EditText email
        , android.widget.Button emailSignInButton
        , android.widget.LinearLayout emailblur
        , android.support.design.widget.TextInputLayout emaillayout
        , android.widget.TextView errorText
        , android.widget.RelativeLayout hint
        , android.widget.TextView hintDescription
        , android.widget.TextView hintEmail
        , android.widget.TextView hintEmailDescription
        , android.widget.LinearLayout hintLayout
        , android.widget.TextView hintTitle
        , android.widget.RelativeLayout layoutContainer
        , android.widget.Button orgCode
        , android.widget.ScrollView scrollview
        , android.widget.TextView title
        , android.view.View topspace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletinboard = bulletinboard;
        this.bulletinboardDescription = bulletinboardDescription;
        this.coworker = coworker;
        this.coworkerDescription = coworkerDescription;
        this.description = description;
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.emailblur = emailblur;
        this.emaillayout = emaillayout;
        this.errorText = errorText;
        this.hint = hint;
        this.hintDescription = hintDescription;
        this.hintEmail = hintEmail;
        this.hintEmailDescription = hintEmailDescription;
        this.hintLayout = hintLayout;
        this.hintTitle = hintTitle;
        this.layoutContainer = layoutContainer;
        this.orgCode = orgCode;
        this.scrollview = scrollview;
        this.title = title;
        this.topspace = topspace;
    }

    /**
     * The handler is typed as the fragment itself, so only a MultitenantLoginRegistrationFragment
     * can be bound as click target. The subclass setter decides how it reaches the views.
     */
    public abstract void setLoginButtonHandler(@Nullable com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment loginButtonHandler);

    /**
     * Returns the last handler set, or null before setLoginButtonHandler is called.
     */
    @Nullable
    public com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment getLoginButtonHandler() {
        return mLoginButtonHandler;
    }

    /**
     * Abstract like the handler setter. A null model is accepted, and getData then returns null.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel data);

    @Nullable
    public com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel getData() {
        return mData;
    }

    /**
     * Uses the default component, so callers without a custom DataBindingComponent share the
     * app-wide one.
     */
    @NonNull
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root. With false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<MultitenantRegistrationBinding>inflateInternal(inflater, R.layout.login_multitenant_input_collector_view, root, attachToRoot, component);
    }

    @NonNull
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultitenantRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching. Layout_* attributes on the layout's root
        // element are therefore ignored until the view is placed in a parent.
        return ViewDataBinding.<MultitenantRegistrationBinding>inflateInternal(inflater, R.layout.login_multitenant_input_collector_view, null, false, component);
    }

    public static MultitenantRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of login_multitenant_input_collector_view.
     */
    public static MultitenantRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MultitenantRegistrationBinding) bind(component, view, R.layout.login_multitenant_input_collector_view);
    }
}
