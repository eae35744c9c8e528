/*
 * Abstract data binding base for a country card layout: a generated subclass passes in the text
 * views it found, and this class keeps three of them as public final fields. The subclass also
 * implements setCountryCard, which fills the protected countryCard that getCountryCard returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CountryCard;

public abstract class CountryCardBinding extends ViewDataBinding {
    protected CountryCard countryCard;
    public CountryCard getCountryCard() { return countryCard; }
    public final TextView tvCode;
    public final TextView tvName;
    public final TextView tvCurrency;

    public CountryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCode, TextView tvName, TextView tvCurrency, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvCurrency = tvCurrency;
    }
    public abstract void setCountryCard(com.ralvanix.obleto.model.bean.CountryCard Profile);

}
