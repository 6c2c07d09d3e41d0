/*
 * Shows one customer's personal details in a Swing form, lets the user edit them, and writes them
 * back into a Customer object. jbInit builds the layout, focus chain, input filters and per-field
 * verifiers. setAppMgr applies theme colours and fonts. setCustomer or newCustomer stores the
 * customer and fills the fields, and enable, reset and modifyCustomer switch between read-only and
 * editing. While editing, each verifier pushes its field into the stored customer as focus leaves
 * that field. A rejected value returns focus to the field and is reported to registered
 * MessageListeners. getCustomer copies every field across in one pass.
 */
package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.JColorScrollBar;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSCheckBox;
import com.zentelio.cr.swing.bean.JCMSComboBox;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.MessageEvent;
import com.zentelio.cr.swing.event.MessageListener;
import com.zentelio.cr.swing.event.TextCompFocusListener;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cr.util.LocaleManager;
import com.zentelio.cr.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class CustomerPanel extends JPanel {

    /**
     * Bundle for every label, border title and the renderers' date pattern; looked up by English
     * key text.
     */
    final ResourceBundle res = ResourceManager.getResourceBundle();

    /**
     * Customer being shown or edited. setCustomer and newCustomer set it, every verifier writes
     * into it, and getCustomer returns it. Verifiers dereference it without a null check, so it
     * must be set before any field is verified.
     */
    private Customer theCustomer;

    private IApplicationManager theAppMgr;

    /**
     * Built read-only and disabled in jbInit; only enable(true) makes it editable.
     */
    JCMSTextField edtPrimaryPhone;

    /**
     * One-letter type code for the primary phone: H, W or C; any other text maps to the unknown
     * type.
     */
    JCMSTextField edtHW;

    JCMSTextField edtFirstName;

    JCMSTextField edtLastName;

    JCMSTextField edtAddress;

    JCMSTextField edtApt;

    /**
     * Holds the city, state, zip and country fields; their verifiers are attached from this class
     * in jbInit.
     */
    ZipCodePanel pnlZip;

    JCMSTextField edtEmail;

    JCMSTextField edtAltPhone;

    /**
     * Type code for the alternate phone, mapped to the _ALT telephone types.
     */
    JCMSTextField edtAltHW;

    JCMSTextField edtBirthDate;


    JCMSCheckBox chkLoyalty;

    JCMSTextArea txtComment;

    JScrollPane pane;

    /**
     * Filled with Locale objects by loadLocales; clear and setCustomer fall back to index 0.
     */
    JCMSComboBox localeCombo;

    /**
     * Draws the closed combo's selected value; rendererBig draws the drop-down rows.
     */
    LocaleRenderer renderer;

    LocaleRendererBig rendererBig;

    /**
     * Fields and renderers must exist before jbInit, which wires and lays them out. Locales are
     * loaded after the combo has its renderers. Any exception is only printed, so a failure can
     * leave a partly built panel.
     */
    public CustomerPanel() {
      try {

          edtPrimaryPhone = new JCMSTextField();
          edtHW = new JCMSTextField();
          edtFirstName = new JCMSTextField();
          edtLastName = new JCMSTextField();
          edtAddress = new JCMSTextField();
          edtApt = new JCMSTextField();
          pnlZip = new ZipCodePanel();
          edtEmail = new JCMSTextField();
          edtAltPhone = new JCMSTextField();
          edtAltHW = new JCMSTextField();
          edtBirthDate = new JCMSTextField();
          chkLoyalty = new JCMSCheckBox();
          txtComment = new JCMSTextArea();
          localeCombo = new JCMSComboBox();

          renderer = new LocaleRenderer();
          rendererBig = new LocaleRendererBig();
          localeCombo.setRenderer(rendererBig);
          localeCombo.setEditRenderer(renderer);

          pane = new JScrollPane(txtComment);
          jbInit();
          loadLocales();
      } catch (Exception ex) {
          ex.printStackTrace();
      }
    }

    /**
     * Adds the supported locales in the order LocaleManager returns them. clear and setCustomer
     * select index 0, which relies on at least one locale being present.
     */
    private void loadLocales(){

        Locale[] locales = LocaleManager.getInstance().getSupportedLocales();

        for(int i=0; i<locales.length;i++)
        	localeCombo.addItem(locales[i]);


    }

    /**
     * Builds the form. A header holds phone, type and names on top, then a two-column grid:
     * address, zip panel and language on the left; alternate phone, e-mail, birth date and loyalty
     * on the right. Comments go in the centre. Also sets the focus chain, verifiers, character
     * filters and scaled sizes.
     */
    private void jbInit() throws Exception {
        JPanel pnlComment = new JPanel(new BorderLayout(5, 5));
        JPanel pnlHeader = new JPanel(new BorderLayout());
        JPanel pnlWest = new JPanel();
        JPanel pnlEast = new JPanel();
        JPanel pnlHeaderTop = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel pnlSouth = new JPanel();
        JPanel pnlLeftTop = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel pnlLeft = new JPanel(new GridLayout(0,2));
        JPanel pnlRight = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JCMSLabel lblPhone = new JCMSLabel(res.getString("Phone Number") + ":");
        JCMSLabel lblHW = new JCMSLabel(res.getString("H W"));
        JCMSLabel lblFirst = new JCMSLabel(res.getString("First Name") + ":");
        JCMSLabel lblLast = new JCMSLabel(res.getString("Last Name") + ":");
        JCMSLabel lblAddress = new JCMSLabel(res.getString("Address") + ":");
        JCMSLabel lblApt = new JCMSLabel(res.getString("Apt Suite No") + ":");
        JCMSLabel lblEmail = new JCMSLabel(res.getString("EMail Address") + ":");
        JCMSLabel lblAltPhone = new JCMSLabel(res.getString("Alternate Phone") + ":");
        JCMSLabel lblAltHW = new JCMSLabel(res.getString("H W"));
        JCMSLabel lblBirthDate = new JCMSLabel(res.getString("Birth Date mm dd yyyy"));

        JCMSLabel lblLocale = new JCMSLabel(res.getString("Preferred Language") + ":");

        JCMSLabel lblLoyalty = new JCMSLabel(res.getString("Loyalty Member") + ":");
        // Pairs each label with its field, the standard Swing link for mnemonics and
        // accessibility.
        lblLast.setLabelFor(edtLastName);
        lblFirst.setLabelFor(edtFirstName);
        lblHW.setLabelFor(edtHW);
        lblPhone.setLabelFor(edtPrimaryPhone);
        lblAddress.setLabelFor(edtAddress);
        lblApt.setLabelFor(edtApt);
        lblEmail.setLabelFor(edtEmail);
        lblAltPhone.setLabelFor(edtAltPhone);
        lblAltHW.setLabelFor(edtAltHW);
        lblBirthDate.setLabelFor(edtBirthDate);
        lblLoyalty.setLabelFor(chkLoyalty);

        setLayout(new BorderLayout());
        // Explicit tab order: phone, type, first, last, address, apt. A second run goes alt phone,
        // alt type, e-mail, birth date, loyalty, comment, then back to phone. Apt and the zip
        // subfields get no successor here.
        edtPrimaryPhone.setNextFocusableComponent(edtHW);
        edtHW.setNextFocusableComponent(edtFirstName);
        edtFirstName.setNextFocusableComponent(edtLastName);
        edtLastName.setNextFocusableComponent(edtAddress);
        edtAddress.setNextFocusableComponent(edtApt);
        edtEmail.setNextFocusableComponent(edtBirthDate);
        edtAltPhone.setNextFocusableComponent(edtAltHW);
        edtAltHW.setNextFocusableComponent(edtEmail);
        edtBirthDate.setNextFocusableComponent(chkLoyalty);
        chkLoyalty.setNextFocusableComponent(txtComment);
        txtComment.setNextFocusableComponent(edtPrimaryPhone);

        add(pnlComment, BorderLayout.CENTER);
        add(pnlHeader, BorderLayout.NORTH);

        pnlComment.setBorder(new TitledBorder(res.getString("Comments")));
        pnlComment.setOpaque(false);

        pnlHeader.setBorder(new TitledBorder(res.getString("Personal Information")));
        pnlHeader.setOpaque(false);

        pnlHeaderTop.setOpaque(false);

        // The primary phone starts locked, with black disabled text so a looked-up number stays
        // readable; its verifier is already attached for when editing is enabled.
        edtPrimaryPhone.setVerifier(new PrimaryPhoneVerifier());
        edtPrimaryPhone.setDisabledTextColor(Color.black);
        edtPrimaryPhone.setEditable(false);
        edtPrimaryPhone.setEnabled(false);

        edtHW.setVerifier(new HWVerifier());
        edtHW.setHorizontalAlignment(SwingConstants.CENTER);

        edtAltHW.setVerifier(new AltHWVerifier());
        edtAltHW.setHorizontalAlignment(SwingConstants.CENTER);

        edtFirstName.setVerifier(new FirstNameVerifier());
        edtFirstName.setDisabledTextColor(Color.black);

        edtLastName.setDisabledTextColor(Color.black);
        edtLastName.setVerifier(new LastNameVerifier());

        edtApt.setDisabledTextColor(Color.black);
        edtApt.setVerifier(new AptVerifier());

        edtAddress.setDisabledTextColor(Color.black);
        edtAddress.setVerifier(new AddressVerifier());

        edtEmail.setDisabledTextColor(Color.black);
        edtEmail.setVerifier(new EmailVerifier());

        edtAltPhone.setDisabledTextColor(Color.black);
        edtAltPhone.setVerifier(new AltPhoneVerifier());

        edtBirthDate.setDisabledTextColor(Color.black);
        edtBirthDate.setVerifier(new BirthDateVerifier());

        chkLoyalty.setOpaque(false);

        // Zip subfields get verifiers from this class, so they write into theCustomer like the
        // other fields.
        pnlZip.edtCity.setVerifier(new CityVerifier());
        pnlZip.edtCountry.setVerifier(new CountryVerifier());
        pnlZip.edtState.setVerifier(new StateVerifier());
        pnlZip.edtZipCode.setVerifier(new ZipVerifier());

        pnlLeft.setOpaque(false);
        pnlLeftTop.setOpaque(false);
        pnlRight.setOpaque(false);

        pnlWest.setOpaque(false);
        pnlEast.setOpaque(false);
        pnlSouth.setOpaque(false);
        txtComment.setOpaque(true);

        txtComment.setBorder(BorderFactory.createLoweredBevelBorder());
        txtComment.setFont(new Font( "SansSerif", Font.BOLD, 12 ));
        txtComment.setDisabledTextColor(Color.black);

        pane.setBorder(null);

        pnlComment.add(pnlWest, BorderLayout.WEST);
        pnlComment.add(pnlEast, BorderLayout.EAST);
        pnlComment.add(pnlSouth, BorderLayout.SOUTH);
        pnlComment.add(pane, BorderLayout.CENTER);

        pnlHeader.add(pnlHeaderTop, BorderLayout.NORTH);

        pnlHeaderTop.add(lblPhone, null);

        pnlHeaderTop.add(lblHW, null);
        pnlHeaderTop.add(lblFirst, null);
        pnlHeaderTop.add(lblLast, null);
        pnlHeaderTop.add(edtPrimaryPhone, null);
        pnlHeaderTop.add(edtHW, null);
        pnlHeaderTop.add(edtFirstName, null);
        pnlHeaderTop.add(edtLastName, null);
        pnlHeader.add(pnlLeft, BorderLayout.CENTER);
        pnlLeft.add(pnlLeftTop, null);
        pnlLeftTop.add(lblAddress, null);
        pnlLeftTop.add(lblApt, null);
        pnlLeftTop.add(edtAddress, null);
        pnlLeftTop.add(edtApt, null);
        pnlLeftTop.add(pnlZip, null);
        pnlLeftTop.add(lblLocale, null);
        pnlLeftTop.add(localeCombo, null);
        pnlLeft.add(pnlRight, null);
        pnlRight.add(lblAltPhone, null);
        pnlRight.add(lblAltHW, null);
        pnlRight.add(edtAltPhone, null);
        pnlRight.add(edtAltHW, null);
        pnlRight.add(lblEmail, null);
        pnlRight.add(edtEmail, null);
        pnlRight.add(lblBirthDate, null);
        pnlRight.add(edtBirthDate, null);
        pnlRight.add(lblLoyalty, null);
        pnlRight.add(chkLoyalty, null);

        // Both type fields only accept H, W, C (either case) and space. The verifiers and
        // getCustomer compare ignoring case, so a typed "w" still maps to the work type.
        edtHW.setDocument(new TextFilter("HWChwc ", 1));
        edtAltHW.setDocument(new TextFilter("HWChwc ", 1));

        // Digits and the two date separators only; 10 matches a date written as mm/dd/yyyy, e.g.
        // 01/31/1990 is ten characters.
        edtBirthDate.setDocument(new TextFilter("0123456789/-", 10));

        // Phone fields accept digits, dash, parentheses and space, so "(555) 123-4567" can be
        // typed as shown.
        edtPrimaryPhone.setDocument(new TextFilter("0123456789-() "));
        edtAltPhone.setDocument(new TextFilter("0123456789-() "));

        // Only vertical scrolling is offered for the comment area.
        pane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Every size below is a base pixel size times CMSApplet.r, cast to int, which truncates.
        // With r = 1.25 a 50x30 label becomes 62x37.
        double r = CMSApplet.r;
        lblHW.setPreferredSize(new Dimension((int) (50 * r), (int) (30 * r)));
        lblAltHW.setPreferredSize(new Dimension((int) (50 * r), (int) (30 * r)));
        // In the BorderLayout north and centre slots the width is stretched to the panel, so the
        // small width 10 has little effect and the height is what counts.
        pnlComment.setPreferredSize(new Dimension((int) (10 * r), (int) (150 * r)));
        pnlHeader.setPreferredSize(new Dimension((int) (10 * r), (int) (475 * r)));
        pnlHeaderTop.setPreferredSize(new Dimension((int) (10 * r), (int) (100 * r)));
        lblPhone.setPreferredSize(new Dimension((int) (150 * r), (int) (30 * r)));
        lblFirst.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        lblLast.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        edtPrimaryPhone.setPreferredSize(new Dimension((int) (150 * r), (int) (30 * r)));
        edtHW.setPreferredSize(new Dimension((int) (50 * r), (int) (30 * r)));
        edtAltHW.setPreferredSize(new Dimension((int) (50 * r), (int) (30 * r)));
        edtFirstName.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        edtLastName.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        edtApt.setPreferredSize(new Dimension((int) (100 * r), (int) (30 * r)));
        lblAddress.setPreferredSize(new Dimension((int) (270 * r), (int) (30 * r)));
        lblApt.setPreferredSize(new Dimension((int) (100 * r), (int) (30 * r)));
        edtAddress.setPreferredSize(new Dimension((int) (270 * r), (int) (30 * r)));
        lblEmail.setPreferredSize(new Dimension((int) (300 * r), (int) (30 * r)));
        edtEmail.setPreferredSize(new Dimension((int) (300 * r), (int) (30 * r)));
        lblAltPhone.setPreferredSize(new Dimension((int) (245 * r), (int) (30 * r)));
        lblLoyalty.setPreferredSize(new Dimension((int) (500 * r), (int) (30 * r)));
        edtAltPhone.setPreferredSize(new Dimension((int) (245 * r), (int) (30 * r)));
        lblBirthDate.setPreferredSize(new Dimension((int) (300 * r), (int) (30 * r)));
        edtBirthDate.setPreferredSize(new Dimension((int) (300 * r), (int) (30 * r)));

        lblLocale.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));
        localeCombo.setPreferredSize(new Dimension((int) (250 * r), (int) (30 * r)));

    }

    /**
     * Hands the application manager to every bean and the zip panel, then applies theme colours
     * and fonts. The argument must be non-null because its colours and theme are read directly;
     * only the renderers' own setAppMgr check for null.
     */
    public void setAppMgr(IApplicationManager theAppMgr) {
        edtPrimaryPhone.setAppMgr(theAppMgr);
        edtHW.setAppMgr(theAppMgr);
        edtAltHW.setAppMgr(theAppMgr);
        edtFirstName.setAppMgr(theAppMgr);
        edtLastName.setAppMgr(theAppMgr);
        edtAddress.setAppMgr(theAppMgr);
        edtApt.setAppMgr(theAppMgr);
        edtEmail.setAppMgr(theAppMgr);
        edtAltPhone.setAppMgr(theAppMgr);
        edtBirthDate.setAppMgr(theAppMgr);
        chkLoyalty.setAppMgr(theAppMgr);
        pnlZip.setAppMgr(theAppMgr);
        setBackground(theAppMgr.getBackgroundColor());
        txtComment.setFont(theAppMgr.getTheme().getTextFieldFont());
        txtComment.setBackground(theAppMgr.getEditAreaColor());
        txtComment.addFocusListener(new TextCompFocusListener(theAppMgr.getEditAreaColor()));
        // Swaps in a scroll bar coloured from the theme background so the comment area matches the
        // rest of the screen.
        pane.setVerticalScrollBar(new JColorScrollBar(theAppMgr.getTheme().getBackground()));
        Store store = (Store)theAppMgr.getGlobalObject("STORE");
        txtComment.setAppMgr(theAppMgr);
        localeCombo.setAppMgr(theAppMgr);
        renderer.setAppMgr(theAppMgr);
        rendererBig.setAppMgr(theAppMgr);
    }

    /**
     * Copies every field into the stored customer and returns it; returns null if no customer is
     * set. A Customer setter may throw BusinessRuleException, which propagates after earlier
     * setters have already applied. The type code maps W, H and C (any case) to work, home and
     * cellular; blank or anything else gives CUSTOMER_UNKNOWN.
     */
    public Customer getCustomer() throws BusinessRuleException {
        if (theCustomer != null) {
            String ph = edtHW.getText();
            TelephoneType telephoneType;
            if (ph.equalsIgnoreCase("W"))
                telephoneType = TelephoneType.CUSTOMER_WORK;
            else if (ph.equalsIgnoreCase("H"))
                telephoneType = TelephoneType.CUSTOMER_HOME;
            else if (ph.equalsIgnoreCase("C"))
                telephoneType = TelephoneType.CUSTOMER_CELLULAR;
            else
                telephoneType = TelephoneType.CUSTOMER_UNKNOWN;
            // The primary number is trimmed before Telephone parses it.
            theCustomer.setTelephone(Telephone.getInstanceForGUI(telephoneType, edtPrimaryPhone.getText().trim()));
            theCustomer.setFirstName(edtFirstName.getText());
            theCustomer.setLastName(edtLastName.getText());
            theCustomer.setAddress(edtAddress.getText());
            theCustomer.setApartment(edtApt.getText());
            theCustomer.setCity(pnlZip.edtCity.getText());
            theCustomer.setState(pnlZip.edtState.getText());
            theCustomer.setZipCode(pnlZip.edtZipCode.getText());
            theCustomer.setCountry(pnlZip.edtCountry.getText());
            theCustomer.setEMail(edtEmail.getText());
            theCustomer.setBirthDate(edtBirthDate.getText());
            // The checkbox state drives one of two setters, not a boolean flag.
            if (chkLoyalty.isSelected()) {
                theCustomer.setLoyaltyMember();
            } else {
                theCustomer.setNotLoyaltyMember();
            }
            // The alternate code reuses the same variable with the _ALT types, e.g. "h" becomes
            // CUSTOMER_HOME_ALT.
            String altPh = edtAltHW.getText();
            if (altPh.equalsIgnoreCase("W"))
                telephoneType = TelephoneType.CUSTOMER_WORK_ALT;
            else if (altPh.equalsIgnoreCase("H"))
                telephoneType = TelephoneType.CUSTOMER_HOME_ALT;
            else if (altPh.equalsIgnoreCase("C"))
                telephoneType = TelephoneType.CUSTOMER_CELLULAR_ALT;
            else
                telephoneType = TelephoneType.CUSTOMER_UNKNOWN_ALT;
            // A blank alternate phone is skipped, so any alternate telephone already on the
            // customer stays unchanged.
            if (edtAltPhone.getText().trim().length() > 0)
                theCustomer.setAlternateTelephone(Telephone.getInstanceForGUI(telephoneType, edtAltPhone.getText()));

            theCustomer.setComment(txtComment.getText());

            // -1 means nothing selected, in which case the preferred country and language keep
            // their old values. Otherwise both come from the selected Locale; e.g. en_US gives
            // "US" and "en".
            if(localeCombo.getSelectedIndex() > -1)
            {
                theCustomer.setPreferredISOCountry(((Locale)localeCombo.getSelectedItem()).getCountry());
                theCustomer.setPreferredISOLanguage(((Locale)localeCombo.getSelectedItem()).getLanguage());
            }

        }
        return theCustomer;
    }

    /**
     * Blanks every field, then locks the form.
     */
    public void reset() {
        clear();
        enable(false);
    }

    /**
     * Toggles editability and enabled state of each field and of the zip panel and language combo.
     * It does not call super, so the panel's own enabled flag is untouched.
     */
    @Override
    public void enable(boolean enabled) {
        edtPrimaryPhone.setEditable(enabled);
        edtHW.setEditable(enabled);
        edtAltHW.setEditable(enabled);
        edtFirstName.setEditable(enabled);
        edtLastName.setEditable(enabled);
        edtAddress.setEditable(enabled);
        edtApt.setEditable(enabled);
        edtEmail.setEditable(enabled);
        edtAltPhone.setEditable(enabled);
        edtBirthDate.setEditable(enabled);
        // The checkbox has no editable state, so enabling is its only lock.
        chkLoyalty.setEnabled(enabled);
        txtComment.setEditable(enabled);

        edtPrimaryPhone.setEnabled(enabled);
        edtHW.setEnabled(enabled);
        edtAltHW.setEnabled(enabled);
        edtFirstName.setEnabled(enabled);
        edtLastName.setEnabled(enabled);
        edtAddress.setEnabled(enabled);
        edtApt.setEnabled(enabled);
        edtEmail.setEnabled(enabled);
        edtAltPhone.setEnabled(enabled);
        edtBirthDate.setEnabled(enabled);
        txtComment.setEnabled(enabled);

        pnlZip.enable(enabled);
        localeCombo.setEnabled(enabled);

    }

    /**
     * Stores cust and fills the form from it without changing editability; cust must be non-null.
     * Phone types map back to codes: CUSTOMER_HOME to H, WORK to W, CELLULAR to C; any other type,
     * or no telephone, leaves the field blank.
     */
    public void setCustomer(Customer cust) {
        theCustomer = cust;
        edtPrimaryPhone.setText(cust.getTelephone() == null ? "" : cust.getTelephone().getFormattedNumber());
        if (cust.getTelephone() != null && cust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_HOME))
            edtHW.setText("H");
        else
            if (cust.getTelephone() != null && cust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_WORK))
                edtHW.setText("W");
        else
                    if (cust.getTelephone() != null && cust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_CELLULAR))
                        edtHW.setText("C");
        else
            edtHW.setText("");
        edtFirstName.setText(cust.getFirstName());
        edtLastName.setText(cust.getLastName());
        edtAddress.setText(cust.getAddress());
        edtApt.setText(cust.getApartment());
        edtEmail.setText(cust.getEMail());
        // The alternate phone follows the same mapping using the _ALT types.
        edtAltPhone.setText(cust.getAlternateTelephone() == null ? "" : cust.getAlternateTelephone().getFormattedNumber());
        if (cust.getAlternateTelephone() != null && cust.getAlternateTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_HOME_ALT))
            edtAltHW.setText("H");
        else
            if (cust.getAlternateTelephone() != null && cust.getAlternateTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_WORK_ALT))
                edtAltHW.setText("W");
            else
                if (cust.getAlternateTelephone() != null && cust.getAlternateTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_CELLULAR_ALT))
                    edtAltHW.setText("C");
        else
            edtAltHW.setText("");
        edtBirthDate.setText(cust.getBirthDate());
        chkLoyalty.setSelected(cust.isLoyaltyMember());
        pnlZip.setCity(cust.getCity());
        pnlZip.setState(cust.getState());
        pnlZip.setZipCode(cust.getZipCode());
        pnlZip.setCountry(cust.getCountry());
        txtComment.setText(cust.getComment());
        // The Locale is rebuilt from the stored language and country, and the combo matches it by
        // Locale equality. Language "fr" with country "CA" selects a fr_CA entry. If either value
        // is null the first entry is selected.
        if((cust.getPreferredISOCountry() != null) && (cust.getPreferredISOLanguage() != null)){
            Locale custLocale = new Locale(cust.getPreferredISOLanguage(), cust.getPreferredISOCountry());
            localeCombo.setSelectedItem(custLocale);
        } else {
            localeCombo.setSelectedIndex(0);
        }
    }

    /**
     * Replaces only the displayed primary number and its type code; the stored customer is not
     * changed here. The type is also printed to standard output.
     */
    public void setPrimaryPhone(Telephone phone) {
        edtPrimaryPhone.setText(phone == null ? "" : phone.getFormattedNumber());
        if (phone != null)
            System.out.println("phone type: " + phone.getTelephoneType().getType());
        if (phone != null && phone.getTelephoneType().equals(TelephoneType.CUSTOMER_HOME) )
            edtHW.setText("H");
        else
            if (phone != null && phone.getTelephoneType().equals(TelephoneType.CUSTOMER_WORK) )
                edtHW.setText("W");
            else
                if (phone != null && phone.getTelephoneType().equals(TelephoneType.CUSTOMER_CELLULAR) )
                    edtHW.setText("C");
            else
                edtHW.setText("");
    }

    /**
     * Resets every field and the language choice to index 0; the stored customer and editability
     * are left as they are.
     */
    public void clear() {
        edtPrimaryPhone.setText("");
        edtHW.setText("");
        edtAltHW.setText("");
        edtFirstName.setText("");
        edtLastName.setText("");
        edtAddress.setText("");
        edtApt.setText("");
        edtEmail.setText("");
        edtAltPhone.setText("");
        edtBirthDate.setText("");
        chkLoyalty.setSelected(false);
        pnlZip.clear();
        txtComment.setText("");
        localeCombo.setSelectedIndex(0);
    }

    public void readOnly() {
        enable(false);
    }

    /**
     * Starts entry of a new customer: stores it, clears and unlocks the form, and marks it new. It
     * then prefills the phone already on the customer, showing blank when there is none or it has
     * no formatted number. clear must run before the prefill or it would wipe it. Focus goes to
     * the type field so the phone type is entered next.
     */
    public void newCustomer(Customer newCust) {
        theCustomer = newCust;
        clear();
        enable(true);
        theCustomer.setNew();
        edtPrimaryPhone.setText(newCust.getTelephone() == null || newCust.getTelephone().getFormattedNumber() == null ? "" : newCust.getTelephone().getFormattedNumber());
        if (newCust.getTelephone() != null && newCust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_HOME))
            edtHW.setText("H");
        else
            if (newCust.getTelephone() != null && newCust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_WORK))
                edtHW.setText("W");
            else if (newCust.getTelephone() != null && newCust.getTelephone().getTelephoneType().equals(TelephoneType.CUSTOMER_CELLULAR))
                 edtHW.setText("C");
            else
                edtHW.setText("");
        edtHW.requestFocus();
    }

    /**
     * Needs a stored customer. Marks it modified, unlocks the form and puts focus on the primary
     * phone.
     */
    public void modifyCustomer() {
        theCustomer.setModified();
        enable(true);
        edtPrimaryPhone.requestFocus();
    }

    /**
     * Listeners are kept in JComponent's shared listenerList under the MessageListener class key.
     */
    public void addMessageListener(MessageListener l) {
        listenerList.add(MessageListener.class, l);
    }

    /**
     * listenerList holds pairs of class and listener, so the loop steps back two at a time and
     * reads the listener at i + 1. The most recently added listener is notified first. A null
     * event is replaced once by an empty-message event, which is then reused for the remaining
     * listeners.
     */
    public void fireMessageEventOccured(MessageEvent me) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MessageListener.class) {
                if (me == null) {
                    me = new MessageEvent(this, "");
                }
                ((MessageListener) listeners[i + 1]).messageOccurred(me);
            }
        }
    }

    /**
     * Runs when the primary phone loses focus. It uppercases the type code and maps it as
     * getCustomer does, then builds a Telephone from the untrimmed number. If Telephone or the
     * customer rejects it, focus returns to the number, the rule message goes to listeners, and
     * false is returned.
     */
    private class PrimaryPhoneVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                edtHW.setText(edtHW.getText().toUpperCase());
                String ph = edtHW.getText();
                TelephoneType telephoneType;
                if (ph.equalsIgnoreCase("W"))
                    telephoneType = TelephoneType.CUSTOMER_WORK;
                else if (ph.equalsIgnoreCase("H"))
                    telephoneType = TelephoneType.CUSTOMER_HOME;
                else if (ph.equalsIgnoreCase("C"))
                    telephoneType = TelephoneType.CUSTOMER_CELLULAR;
                else
                    telephoneType = TelephoneType.CUSTOMER_UNKNOWN;
                theCustomer.setTelephone(Telephone.getInstanceForGUI(telephoneType, edtPrimaryPhone.getText()));
                return true;
            } catch (BusinessRuleException bx) {
                edtPrimaryPhone.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * Accepts only H, W or C after uppercasing; blank or space is rejected. The message is fixed
     * English text, not taken from the resource bundle.
     */
    private class HWVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            edtHW.setText(edtHW.getText().toUpperCase());
            try {
                if (edtHW.getText().equalsIgnoreCase("W") || edtHW.getText().equalsIgnoreCase("H") || edtHW.getText().equalsIgnoreCase("C"))
                    return true;
                else
                    throw new BusinessRuleException("Phone type must be W, H, or C");
            } catch (BusinessRuleException bx) {
                edtHW.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * Same check for the alternate type, so the field cannot be left blank once it has focus.
     */
    private class AltHWVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                edtAltHW.setText(edtAltHW.getText().toUpperCase());
                if (edtAltHW.getText().equalsIgnoreCase("W") || edtAltHW.getText().equalsIgnoreCase("H") || edtAltHW.getText().equalsIgnoreCase("C"))
                    return true;
                else
                    throw new BusinessRuleException("Phone type must be W, H, or C");
            } catch (BusinessRuleException bx) {
                edtAltHW.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * Validity is decided by the Customer setter. The text is stored as typed, and only a
     * BusinessRuleException refocuses the field and reports the message. The address, apt, e-mail
     * and birth date verifiers below follow the same pattern.
     */
    private class FirstNameVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setFirstName(edtFirstName.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtFirstName.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class LastNameVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setLastName(edtLastName.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtLastName.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class AddressVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setAddress(edtAddress.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtAddress.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class AptVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setApartment(edtApt.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtApt.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * The city is uppercased only in the value stored on the customer; the field keeps the text as
     * typed. State, zip and country do the same.
     */
    private class CityVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setCity(pnlZip.getCity().toUpperCase());
                return true;
            } catch (BusinessRuleException bx) {
                pnlZip.edtCity.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class StateVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setState(pnlZip.getState().toUpperCase());
                return true;
            } catch (BusinessRuleException bx) {
                pnlZip.edtState.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class ZipVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setZipCode(pnlZip.getZipCode().toUpperCase());
                return true;
            } catch (BusinessRuleException bx) {
                pnlZip.edtZipCode.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class CountryVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setCountry(pnlZip.getCountry().toUpperCase());
                return true;
            } catch (BusinessRuleException bx) {
                pnlZip.edtCountry.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class EmailVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setEMail(edtEmail.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtEmail.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * Unlike getCustomer, this always sets the alternate telephone, even when the number is blank,
     * and passes it untrimmed. Rejection sends focus to the number field, not the type field.
     */
    private class AltPhoneVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                edtAltHW.setText(edtAltHW.getText().toUpperCase());
                String altPh = edtAltHW.getText();
                TelephoneType telephoneType;
                if (altPh.equalsIgnoreCase("W"))
                    telephoneType = TelephoneType.CUSTOMER_WORK_ALT;
                else if (altPh.equalsIgnoreCase("H"))
                    telephoneType = TelephoneType.CUSTOMER_HOME_ALT;
                else if (altPh.equalsIgnoreCase("C"))
                    telephoneType = TelephoneType.CUSTOMER_CELLULAR_ALT;
                else
                    telephoneType = TelephoneType.CUSTOMER_UNKNOWN_ALT;
                theCustomer.setAlternateTelephone(Telephone.getInstanceForGUI(telephoneType, edtAltPhone.getText()));
                return true;
            } catch (BusinessRuleException bx) {
                edtAltPhone.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * The birth date is passed as text; any date parsing or range check happens inside
     * Customer.setBirthDate.
     */
    private class BirthDateVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setBirthDate(edtBirthDate.getText());
                return true;
            } catch (BusinessRuleException bx) {
                edtBirthDate.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    private class CommentsVerifier extends CMSInputVerifier {
        public boolean verify(JComponent input) {
            try {
                theCustomer.setComment(txtComment.getText());
                return true;
            } catch (BusinessRuleException bx) {
                txtComment.requestFocus();
                fireMessageEventOccured(new MessageEvent(CustomerPanel.this, bx.getMessage()));
                return false;
            }
        }
    }

    /**
     * Renders the closed combo's value as the locale's display name. It is white while the combo
     * has focus, otherwise the theme edit colour. idleBackground stays white until setAppMgr
     * supplies a theme colour.
     */
    private class LocaleRenderer extends BasicComboBoxRenderer {
        SimpleDateFormat df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
        Color idleBackground = Color.white;

        public LocaleRenderer() {
            super();

            setHorizontalAlignment(SwingConstants.CENTER);

        }

        /**
         * A null manager leaves the white default background and the default font.
         */
        public void setAppMgr(IApplicationManager theAppMgr) {
            if (theAppMgr != null) {
                idleBackground = theAppMgr.getEditAreaColor();
                setBackground(idleBackground);
                setFont(theAppMgr.getTheme().getTextFieldFont());
            }
        }

        /**
         * The superclass call sets list colours; the border, text and background set afterwards
         * override it. getDisplayName uses the JVM's default locale, so fr_FR shows as "French
         * (France)" in an English setting. A null value, such as an empty selection, shows as
         * blank.
         */
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setBorder(BorderFactory.createRaisedBevelBorder());
            if (value != null) {
                setText(((Locale)value).getDisplayName());
            } else {
                setText("");
            }
            if(localeCombo.hasFocus()) {
                setBackground(Color.white);
            } else {
                setBackground(idleBackground);
            }
            return this;
        }
    }
    /**
     * Renders the drop-down rows. It uses the same display-name text as LocaleRenderer but no
     * focus-based background.
     */
    private class LocaleRendererBig extends BasicComboBoxRenderer {
        SimpleDateFormat df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));

        public LocaleRendererBig() {
            super();

            setHorizontalAlignment(SwingConstants.CENTER);

        }

        public void setAppMgr(IApplicationManager theAppMgr) {
            if (theAppMgr != null) {
                // The theme colour is applied once here. BasicComboBoxRenderer's
                // getListCellRendererComponent then sets each row's background from the list's
                // selection state.
                Color idleBackground = theAppMgr.getEditAreaColor();
                setBackground(idleBackground);
                setFont(theAppMgr.getTheme().getTextFieldFont());
            }
        }

        // Drop-down rows are drawn at twice the normal height
        public Dimension getPreferredSize(){
            Dimension size = super.getPreferredSize();
            // A row the superclass sizes at 20 pixels tall is reported as 40; the width is
            // unchanged.
            return new Dimension(size.width, size.height*2);
        }


        /**
         * Shows the locale's display name with a raised border, or blank for null. The row
         * background comes from the superclass call.
         */
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setBorder(BorderFactory.createRaisedBevelBorder());
            if (value != null) {
                setText(((Locale)value).getDisplayName());
            } else {
                setText("");
            }
            return this;
        }
    }

}
