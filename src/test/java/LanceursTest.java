import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Les 19 lignes de la fenêtre : chaque lanceur est construit comme Test le construit, par son nom
 * et son constructeur (int, JButton), puis cliqué une fois au niveau basic.
 */
class LanceursTest {

	/**
	 * The two file lines report "ok" rather than a percentage.
	 */
	@ParameterizedTest
	@CsvSource ({
		"LanceurTestEcritureDecimale, 100%",
		"LanceurTestCompareTo, 100%",
		"LanceurTestGenerationAleatoire, 100%",
		"LanceurTestAddition, 100%",
		"LanceurTestSoustraction, 100%",
		"LanceurTestMultiplicationInt, 100%",
		"LanceurTestMultiplicationEPA, 100%",
		"LanceurTestPuissance, 100%",
		"LanceurTestDivModInt, 100%",
		"LanceurTestDivMod, 100%",
		"LanceurTestPuissanceModulo, 100%",
		"LanceurTestPGCD, 100%",
		"LanceurTestInverseModulo, 100%",
		"LanceurTestPrimalite, 100%",
		"LanceurTestConvTabByte, 100%",
		"LanceurTestLectureEcritureCles, ok",
		"LanceurTestChiffrageDechiffrageEPA, 100%",
		"LanceurTestChiffrageDechiffrageBytes, 100%",
		"LanceurTestChiffrageDechiffrageFichier, ok"})
	void laLigneRéussitAuNiveauBasic (String nomClasse, String texteAttendu) throws Exception {
		JButton bouton = new JButton ("teste !");
		// The class is loaded by name, so a renamed class fails here at run time, not at compile
		// time; 1 is the basic level.
		ActionListener lanceur = (ActionListener) Class.forName (nomClasse)
				.getConstructor (int.class, JButton.class).newInstance (1, bouton);
		// One simulated click; the outcome is read back from the button's text.
		lanceur.actionPerformed (new ActionEvent (bouton, ActionEvent.ACTION_PERFORMED, "teste !"));
		assertEquals (texteAttendu, bouton.getText ());
	}

	/**
	 * Un module tiré à 0, ou un résidu nul modulo le premier, arrive dans quelques pour cent des
	 * clics au niveau basic : 200 clics de suite doivent tous rester à 100 %.
	 */
	@ParameterizedTest
	@ValueSource (strings = {"LanceurTestPuissanceModulo", "LanceurTestInverseModulo"})
	void unTirageNulNInterromptPasLaLigne (String nomClasse) throws Exception {
		JButton bouton = new JButton ("teste !");
		ActionListener lanceur = (ActionListener) Class.forName (nomClasse)
				.getConstructor (int.class, JButton.class).newInstance (1, bouton);
		// At 2 % per click, 200 clicks miss the rare draw with a chance of 0.98^200 ≈ 1.8 %.
		for (int i = 0; i < 200; i++) {
			lanceur.actionPerformed (new ActionEvent (bouton, ActionEvent.ACTION_PERFORMED, "teste !"));
			// Checking after each click catches a single failing draw even if later clicks pass.
			assertEquals ("100%", bouton.getText ());
		}
	}

}
